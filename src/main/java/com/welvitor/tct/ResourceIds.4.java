package com.welvitor.tct;

/**
 * Holder for named int constants. The class is final and declares only static members, so it is
 * never subclassed and there is nothing to instantiate. Every field is a compile-time constant, so
 * javac copies the value into each class that reads it. If a number here changes, every caller
 * must be recompiled, or it keeps the old value.
 */
public final class ResourceIds {

    /**
     * Groups the identifier constants under one nested name, so callers write ResourceIds.Id.name.
     * Each value should be unique within this class. If two fields shared a number, code that
     * tells items apart by the int could not tell those two names apart. Entries are sorted by
     * name, not by value, so neighbouring lines can hold far-apart numbers.
     */
    public static final class Id {
        /**
         * The numbers are opaque. Code should refer to the field name and never to the literal.
         * Comparing against a copied literal would break as soon as the constant changes.
         */
        public static final int my_collection_way_info = 2131099752;
        public static final int mychoose_radioButton1 = 2131100534;
        public static final int mychoose_radioButton2 = 2131100535;
        public static final int mychoose_radioGroup = 2131100533;
        /**
         * A short name like this is easy to shadow with a local variable or another class's field.
         * Qualify it as Id.name wherever the meaning could be unclear.
         */
        public static final int name = 2131099695;
        public static final int navigation_img = 2131100007;
        public static final int new_line_recruit_listview = 2131099904;
        public static final int next_btn = 2131100291;
        public static final int notification_large_icon = 2131100214;
        public static final int notification_small_icon = 2131100217;
        public static final int notification_text = 2131100216;
        public static final int notification_title = 2131100215;
        public static final int official_report_content_textview = 2131100315;
        public static final int official_report_date_textview = 2131100316;
        public static final int official_report_item_img = 2131100317;
        public static final int offline_map_currentcity = 2131099754;
        public static final int offline_map_currentstate = 2131099757;
        public static final int offline_map_download = 2131099755;
        public static final int offline_map_refresh_download = 2131099756;
        public static final int offline_map_setting_textview = 2131100294;
        public static final int offline_progress = 2131099759;
        public static final int offline_progresstext = 2131099760;
        public static final int onehundred_btn = 2131099897;
        public static final int onehundred_fifty_btn = 2131099898;
        public static final int onekey_Comments = 2131099702;
        /**
         * Names are kept exactly as spelled, onkeRescue here and onkeyResuce below. Renaming
         * either one breaks every reference to it, so any spelling change must be made in all
         * callers at once.
         */
        public static final int onkeRescue_phoneNumber = 2131099763;
        public static final int onkeyResuce_comments = 2131099705;
        public static final int order_detail_layout = 2131099885;
        public static final int parkAddress = 2131100240;
        public static final int parkInfoAddress = 2131100111;
        public static final int parkInfoDistance = 2131100103;
        public static final int parkInfoName = 2131100100;
        public static final int parkInfoSpace = 2131100108;
        public static final int parkInfoTotole = 2131100106;
        public static final int parkInfo_favorite = 2131100113;
        public static final int parkInfo_route = 2131100114;
        public static final int parkListView2 = 2131100238;
        public static final int parkName2 = 2131100239;
        public static final int park_input_button = 2131100244;
        public static final int park_list_btn = 2131100242;
        public static final int parking_bmapsView = 2131100246;
        public static final int passenger_data_list = 2131100257;
        public static final int passenger_end_city_item = 2131100253;
        public static final int passenger_end_city_listview = 2131100252;
        public static final int passenger_history_route = 2131099765;
        public static final int passenger_history_route_ll = 2131099767;
        public static final int passenger_history_tv = 2131099766;
        public static final int passenger_list_view = 2131100256;
        public static final int passenger_ll = 2131099768;
        public static final int passenger_search_btn = 2131099769;
        public static final int passenger_search_history_route = 2131100254;
        public static final int pay_btn = 2131099891;
        public static final int person = 2131100178;
        public static final int phone_number_textview = 2131099995;
        public static final int photoview_img = 2131099878;
        public static final int picture = 2131100322;
        public static final int planDetailImgViewType = 2131100266;
        public static final int planDetailInfo = 2131100267;
        public static final int planDetailTextView = 2131100264;
        public static final int plan_detail_4_btn = 2131100269;
        public static final int player_surface = 2131100546;
        public static final int player_surface_frame = 2131100545;
        public static final int pop_window_listview = 2131100270;
        public static final int popwindow_listview = 2131100396;
        public static final int postionListView = 2131100385;
        public static final int progressBar1 = 2131099879;
        public static final int progressBar_download = 2131100271;
        public static final int progress_bar_parent = 2131100493;
        public static final int progress_img = 2131099865;
        public static final int progress_tip = 2131099866;
        public static final int progress_view = 2131099863;
        public static final int progressmodule = 2131099758;
        public static final int public_traffic_station_guide_img = 2131099832;
        public static final int public_traffic_station_item = 2131100272;
        /**
         * These four pull-direction fields are among the lowest values in the class. pullFromStart
         * is 2131099649 and pullFromEnd is 2131099650. Because they are compile-time constants,
         * they can serve as case labels in a switch over an int.
         */
        public static final int pullDownFromTop = 2131099653;
        public static final int pullFromEnd = 2131099650;
        public static final int pullFromStart = 2131099649;
        public static final int pullUpFromBottom = 2131099654;
        public static final int pull_to_refresh_image = 2131100274;
        public static final int pull_to_refresh_progress = 2131100275;
        public static final int pull_to_refresh_sub_text = 2131100277;
        public static final int pull_to_refresh_text = 2131100276;
        public static final int pupuComment = 2131099696;
        public static final int pupucomments_turntohand = 2131099699;
        public static final int pupucomments_turntoread = 2131099697;
        public static final int pupucomments_turntoreadWithWr = 2131099698;
        public static final int quit = 2131099669;
        public static final int radio = 2131100083;
        public static final int radius_radiobutton1 = 2131099717;
        public static final int radius_radiobutton2 = 2131099718;
        public static final int radius_radiobutton3 = 2131099719;
        public static final int radius_radiobutton4 = 2131099720;
        public static final int radius_setting_cancel = 2131099721;
        public static final int radius_setting_sure = 2131099722;
        public static final int rail_photoview = 2131100289;
        public static final int rail_station_name = 2131100288;
        public static final int recharge_btn = 2131099903;
        public static final int recharge_des_list = 2131099887;
        public static final int recharge_state_textview = 2131099881;
        public static final int recharge_time_textview = 2131099880;
        public static final int record = 2131100324;
        public static final int record_cancel = 2131100328;
        public static final int record_ok = 2131100329;
        public static final int record_time = 2131100326;
        public static final int recover_password_linearlayout = 2131100290;
        public static final int register_btn = 2131100293;
        public static final int register_linearlayout = 2131100292;
        public static final int remove = 2131100220;
        public static final int report_layout = 2131100319;
        public static final int request_rescue_btn = 2131099764;
        public static final int restart_preview = 2131099670;
        public static final int return_scan_result = 2131099671;
        public static final int right_btn = 2131100395;
        public static final int right_grid_view = 2131100296;
        public static final int road_address_ll = 2131100313;
        public static final int road_address_textview = 2131100314;
        public static final int road_big_photo_progressBar1 = 2131100304;
        public static final int road_big_photo_show = 2131100303;
        public static final int road_info_gridView = 2131100312;
        public static final int road_official_report_list = 2131100299;
        public static final int road_record_ll = 2131100325;
        public static final int road_report_date = 2131100310;
        public static final int road_report_detail = 2131100311;
        public static final int road_report_list = 2131100308;
        public static final int road_report_name = 2131100309;
        public static final int road_report_record_progressbar = 2131100327;
        public static final int robot_btn_send = 2131099778;
        public static final int robot_date_textView = 2131099774;
        public static final int robot_item_left_rl = 2131100330;
        public static final int robot_item_right_rl = 2131100333;
        public static final int robot_listview = 2131099775;
        public static final int robot_message_edit = 2131099777;
        public static final int robot_response_content = 2131100336;
        public static final int robot_result_item_outline = 2131100338;
        public static final int robot_result_item_title = 2131100337;
        public static final int robot_search_result_ll = 2131099776;
        /**
         * rotate sits right after the pull-direction group in value, at 2131099655. Its place here
         * is only alphabetical.
         */
        public static final int rotate = 2131099655;
        public static final int route_bmapView = 2131100342;
        public static final int route_collection_listView = 2131100341;
        public static final int route_collection_list_title = 2131100340;
        public static final int route_detail_btn = 2131100347;
        public static final int route_detail_linearLayout = 2131100348;
        public static final int route_detail_title = 2131100346;
        public static final int route_linearLayout1 = 2131100343;
        public static final int route_plan_itemtext1 = 2131100115;
        public static final int route_plan_itemtext2 = 2131100116;
        public static final int route_plan_line = 2131100344;
        public static final int route_plan_list = 2131100349;
        public static final int route_plan_view_pager_view = 2131100345;
        public static final int schoolBusQuery_btn = 2131100355;
        public static final int schoolBus_car_number = 2131100354;
        public static final int schoolbus_bmapsView = 2131100350;
        public static final int scrollView1 = 2131099791;
        /**
         * scrollView1 and scrollview differ only in case and suffix. Java names are
         * case-sensitive, so these are two separate constants with different values, 2131099791
         * and 2131099677.
         */
        public static final int scrollview = 2131099677;
        public static final int search = 2131100250;
        public static final int searchBtn = 2131099992;
        public static final int search_book_contents_failed = 2131099672;
        public static final int search_book_contents_succeeded = 2131099673;
        public static final int search_btn2 = 2131100245;
        public static final int search_edit = 2131100251;
        public static final int search_lostFound = 2131100167;
        public static final int search_tbr = 2131100241;
        public static final int search_text = 2131100467;
        public static final int sec_friendship_reminder = 2131100373;
        public static final int sec_temperature = 2131100370;
        public static final int sec_weather = 2131100371;
        public static final int sec_weather_detail = 2131100372;
        public static final int sec_weather_relativelayout = 2131100369;
        public static final int secretary_citytraffic = 2131100364;
        public static final int secretary_citytraffic_image = 2131100363;
        public static final int secretary_gotravelplan = 2131100367;
        public static final int secretary_listview = 2131100366;
        public static final int secretary_temperature = 2131100362;
        public static final int secretary_temperature_image = 2131100361;
        public static final int secretary_temperature_relativelayout = 2131100360;
        public static final int secretary_text = 2131100365;
        public static final int section = 2131100465;
        public static final int selected_view = 2131099674;
        public static final int sell_date_whellview = 2131100015;
        public static final int serviceGudieapprItemName = 2131100377;
        public static final int serviceGuide_keyWord = 2131100374;
        public static final int serviceGuide_listV = 2131100376;
        public static final int servicegGuide_Query = 2131100375;
        public static final int sign_in_fragment = 2131099734;
        public static final int siteInfo = 2131100265;
        public static final int slideBar = 2131100469;
        public static final int slidingContext = 2131100247;
        public static final int slidingView = 2131100248;
        public static final int social_share_title = 2131100380;
        public static final int startAddress = 2131100434;
        public static final int startBack = 2131099984;
        public static final int startCityText = 2131100431;
        public static final int startEdit = 2131099985;
        public static final int startTime = 2131100160;
        public static final int start_address_button = 2131099987;
        public static final int start_address_relativelayout = 2131099986;
        public static final int station_distance = 2131099965;
        public static final int station_list_title = 2131100146;
        public static final int station_name = 2131099964;
        public static final int station_nearby_line = 2131099966;
        public static final int subtitles_surface = 2131100547;
        /**
         * Lexical sorting puts tableRow10 through tableRow12 before tableRow2. By value, the rows
         * rise in order from 1 to 12. tableRow1 is 2131099792 and tableRow2 is 2131099793. After
         * that the step is 2: tableRow3 is 2131099795, and so on up to tableRow12 at 2131099813.
         * The odd values in between belong to the train_detail fields.
         */
        public static final int tableRow1 = 2131099792;
        public static final int tableRow10 = 2131099809;
        public static final int tableRow11 = 2131099811;
        public static final int tableRow12 = 2131099813;
        public static final int tableRow2 = 2131099793;
        public static final int tableRow3 = 2131099795;
        public static final int tableRow4 = 2131099797;
        public static final int tableRow5 = 2131099799;
        public static final int tableRow6 = 2131099801;
        public static final int tableRow7 = 2131099803;
        public static final int tableRow8 = 2131099805;
        public static final int tableRow9 = 2131099807;
        /**
         * tag_first and tag_second are consecutive values, 2131099660 and 2131099661. Treat them
         * as distinct keys and keep them distinct if either changes.
         */
        public static final int tag_first = 2131099660;
        public static final int tag_second = 2131099661;
        public static final int taxi_popup_detail_textview = 2131100387;
        public static final int taxi_popup_select_site_textview = 2131100388;
        public static final int taxis_location_btn = 2131100389;
        public static final int taxis_location_mapView = 2131100172;
        public static final int taxis_poi_info_list = 2131100173;
        public static final int tel_textview = 2131099892;
        public static final int testAppoint_appoinTime = 2131100411;
        public static final int testAppoint_appointTimeEdit = 2131100390;
        public static final int testAppoint_divider_view = 2131100406;
        public static final int testAppoint_editview_delete = 2131100391;
        public static final int testAppoint_myAppointQuery = 2131100392;
        public static final int testAppoint_phoneNumber = 2131100412;
        public static final int testAppoint_queryResult = 2131100400;
        public static final int testAppoint_submit_btn = 2131100413;
        public static final int testAppoint_type = 2131100410;
        public static final int testAppoint_type_textview = 2131100404;
        public static final int testappoint_expireDate = 2131100402;
        public static final int testappoint_failurereason = 2131100407;
        /**
         * The double underscore in testappoint_query__submit is part of the name. A
         * single-underscore spelling refers to nothing here and will not compile.
         */
        public static final int testappoint_query__submit = 2131100399;
        public static final int testappoint_query_carnumber = 2131100397;
        public static final int testappoint_query_certifi = 2131100398;
        public static final int testappoint_reasonSwitchTextView = 2131100405;
        public static final int testappoint_state = 2131100403;
        public static final int testappoint_vehLicense = 2131100401;
        public static final int text_view_content = 2131100450;
        public static final int text_view_title1 = 2131100236;
        public static final int text_view_title2 = 2131100237;
        public static final int textview_dialog_album = 2131100017;
        public static final int textview_dialog_cancel = 2131100016;
        public static final int textview_title = 2131100530;
        public static final int textview_title1 = 2131100445;
        public static final int textview_title2 = 2131100447;
        public static final int textview_title3 = 2131100225;
        public static final int thumbnail = 2131100414;
        public static final int ticket_end_station_textview = 2131100260;
        public static final int ticket_price_textview = 2131100261;
        public static final int ticket_start_station_textview = 2131100259;
        public static final int ticket_time_textview = 2131100258;
        public static final int title = 2131100218;
        public static final int title_textview = 2131099994;
        public static final int title_view = 2131100221;
        public static final int traffic_count = 2131100358;
        public static final int traffic_date = 2131100212;
        public static final int traffic_info = 2131100211;
        public static final int traffic_item_img = 2131100210;
        public static final int traffic_level = 2131100359;
        public static final int traffic_outline_content = 2131100213;
        public static final int traffic_roadname = 2131100356;
        public static final int traffic_sharecountimage = 2131100357;
        public static final int traffic_type = 2131100209;
        public static final int trafic_info_list = 2131099787;
        public static final int train_detail_business = 2131099794;
        /**
         * These train_detail values interleave with the tableRow values. For example,
         * train_detail_business is 2131099794, between tableRow2 at 2131099793 and tableRow3 at
         * 2131099795. Adding or moving a value in this range must not collide with either group.
         */
        public static final int train_detail_class1 = 2131099798;
        public static final int train_detail_class2 = 2131099800;
        public static final int train_detail_class_t = 2131099796;
        public static final int train_detail_end_text = 2131099789;
        public static final int train_detail_gr_sleep = 2131099802;
        public static final int train_detail_n_sit = 2131099812;
        public static final int train_detail_other = 2131099814;
        public static final int train_detail_r_sit = 2131099808;
        public static final int train_detail_r_sleep = 2131099804;
        public static final int train_detail_start_text = 2131099788;
        public static final int train_detail_time_text = 2131099790;
        public static final int train_detail_y_sit = 2131099810;
        public static final int train_detail_y_sleep = 2131099806;
        public static final int train_list_city_text = 2131099815;
        public static final int train_list_count_text = 2131099816;
        public static final int train_list_end_text = 2131099821;
        public static final int train_list_start_text = 2131099820;
        public static final int train_list_time_text = 2131099822;
        public static final int train_list_train_text = 2131099819;
        public static final int train_query_linearlayout = 2131099823;
        public static final int train_query_searchBtn = 2131099824;
        public static final int transfer_history_img = 2131100418;
        public static final int transfer_history_item_del = 2131100420;
        public static final int transfer_history_listText1 = 2131100417;
        public static final int transfer_history_listText2 = 2131100419;
        public static final int transfer_input_list = 2131099993;
        public static final int transfer_input_listText1 = 2131100421;
        public static final int transfer_input_listText2 = 2131100422;
        public static final int transit_route_line_siteInfo = 2131100118;
        public static final int transit_route_line_siteInfo2 = 2131100120;
        public static final int transit_route_line_textview = 2131100117;
        public static final int transit_route_line_textview2 = 2131100119;
        public static final int transit_step_bicycle_plan_textView = 2131100125;
        public static final int transit_step_end_linearlayout = 2131100135;
        public static final int transit_step_end_station_textview = 2131100137;
        public static final int transit_step_guid_ll = 2131100131;
        public static final int transit_step_line_textview = 2131100129;
        public static final int transit_step_navigation_img = 2131100132;
        public static final int transit_step_pass_stations_num_textview = 2131100130;
        public static final int transit_step_start_linearlayout = 2131100126;
        public static final int transit_step_start_station_textview = 2131100128;
        public static final int transit_step_stations_linearLayout = 2131100134;
        public static final int transit_step_stations_scrollview = 2131100133;
        public static final int transit_step_type_img = 2131100122;
        public static final int transit_step_type_img2 = 2131100127;
        public static final int transit_step_type_img3 = 2131100136;
        public static final int transit_step_walk_instruction_textview = 2131100123;
        public static final int transit_step_walk_navigation_view = 2131100124;
        public static final int transportService_keyWord = 2131100423;
        public static final int transportService_keyWord2 = 2131100424;
        public static final int transport_CarNumber = 2131100426;
        public static final int transport_name = 2131100429;
        public static final int transport_phoneNumber = 2131100430;
        public static final int transport_submit_btn = 2131100425;
        public static final int transport_tons = 2131100427;
        public static final int travel_emptyPromptText = 2131100441;
        public static final int travel_end_address_linearLayout = 2131100437;
        public static final int travel_list = 2131100442;
        public static final int travel_planning_departure = 2131099827;
        public static final int travel_planning_departure_btn = 2131099828;
        public static final int travel_planning_destination = 2131099831;
        public static final int travel_planning_endCity_layout = 2131099830;
        public static final int travel_planning_spinner = 2131099833;
        public static final int travel_planning_start_station_layout = 2131099826;
        public static final int travel_planning_tab2 = 2131099825;
        public static final int travel_popwindow_item = 2131100443;
        public static final int travel_public_traffic_emptyPromptText = 2131099834;
        public static final int travel_public_traffic_list = 2131099835;
        public static final int travel_public_traffic_startPoint_img = 2131099829;
        public static final int travel_start_address_linearLayout = 2131100433;
        public static final int travelplanning_end_address_button = 2131100440;
        public static final int travelplanning_end_address_layout = 2131100439;
        public static final int travelplanning_start_address_button = 2131100436;
        public static final int travelplanning_start_address_layout = 2131100435;
        public static final int tv_chatcontent = 2131100332;
        public static final int tv_chatcontent_right = 2131100335;
        public static final int tv_line_count = 2131099928;
        public static final int tv_line_name = 2131099929;
        public static final int tv_warn_tip = 2131100144;
        public static final int two_dimension_code_img = 2131100444;
        public static final int twohundred_btn = 2131099899;
        public static final int typeLostFound = 2131100156;
        public static final int typeText_lostfound = 2131100166;
        /**
         * The fields with this prefix form one long block and are sorted by name. Their values run
         * roughly from 2131100451 to 2131100518, but not in line order. Check for uniqueness
         * against the whole class before adding a value here.
         */
        public static final int umeng_socialize_alert_body = 2131100472;
        public static final int umeng_socialize_alert_button = 2131100474;
        public static final int umeng_socialize_alert_footer = 2131100473;
        public static final int umeng_socialize_avatar_imv = 2131100456;
        public static final int umeng_socialize_bind_cancel = 2131100481;
        public static final int umeng_socialize_bind_douban = 2131100479;
        public static final int umeng_socialize_bind_no_tip = 2131100480;
        public static final int umeng_socialize_bind_qzone = 2131100475;
        public static final int umeng_socialize_bind_renren = 2131100478;
        public static final int umeng_socialize_bind_sina = 2131100477;
        public static final int umeng_socialize_bind_tel = 2131100476;
        public static final int umeng_socialize_first_area = 2131100485;
        public static final int umeng_socialize_first_area_title = 2131100484;
        public static final int umeng_socialize_follow = 2131100490;
        public static final int umeng_socialize_follow_check = 2131100491;
        public static final int umeng_socialize_follow_layout = 2131100497;
        public static final int umeng_socialize_full_alert_dialog_divider = 2131100488;
        public static final int umeng_socialize_full_alert_dialog_item_icon = 2131100458;
        public static final int umeng_socialize_full_alert_dialog_item_status = 2131100460;
        public static final int umeng_socialize_full_alert_dialog_item_text = 2131100459;
        public static final int umeng_socialize_line_serach = 2131100466;
        public static final int umeng_socialize_list_fds = 2131100453;
        public static final int umeng_socialize_list_fds_root = 2131100455;
        public static final int umeng_socialize_list_progress = 2131100454;
        public static final int umeng_socialize_list_recently_fds_root = 2131100452;
        public static final int umeng_socialize_location_ic = 2131100499;
        public static final int umeng_socialize_location_progressbar = 2131100500;
        public static final int umeng_socialize_platforms_lv = 2131100463;
        public static final int umeng_socialize_platforms_lv_second = 2131100464;
        public static final int umeng_socialize_post_fetch_image = 2131100507;
        public static final int umeng_socialize_progress = 2131100470;
        public static final int umeng_socialize_second_area = 2131100487;
        public static final int umeng_socialize_second_area_title = 2131100486;
        public static final int umeng_socialize_share_at = 2131100501;
        public static final int umeng_socialize_share_bottom_area = 2131100496;
        public static final int umeng_socialize_share_edittext = 2131100505;
        public static final int umeng_socialize_share_info = 2131100462;
        public static final int umeng_socialize_share_location = 2131100498;
        public static final int umeng_socialize_share_previewImg = 2131100502;
        public static final int umeng_socialize_share_previewImg_progressbar = 2131100504;
        public static final int umeng_socialize_share_previewImg_remove = 2131100503;
        public static final int umeng_socialize_share_root = 2131100494;
        public static final int umeng_socialize_share_titlebar = 2131100495;
        public static final int umeng_socialize_share_word_num = 2131100506;
        public static final int umeng_socialize_shareboard_image = 2131100508;
        public static final int umeng_socialize_shareboard_pltform_name = 2131100509;
        public static final int umeng_socialize_spinner_img = 2131100510;
        public static final int umeng_socialize_spinner_txt = 2131100511;
        public static final int umeng_socialize_switcher = 2131100451;
        public static final int umeng_socialize_text_view = 2131100457;
        public static final int umeng_socialize_tipinfo = 2131100471;
        public static final int umeng_socialize_title = 2131100461;
        public static final int umeng_socialize_title_bar_leftBt = 2131100512;
        public static final int umeng_socialize_title_bar_middleTv = 2131100513;
        public static final int umeng_socialize_title_bar_middle_tab = 2131100514;
        public static final int umeng_socialize_title_bar_rightBt = 2131100517;
        public static final int umeng_socialize_title_bar_rightBt_progress = 2131100518;
        public static final int umeng_socialize_title_middle_left = 2131100515;
        public static final int umeng_socialize_title_middle_right = 2131100516;
        /**
         * The last entry of the class. New constants go in alphabetical position rather than at
         * the end, so the lines stay sorted by name.
         */
        public static final int umeng_socialize_titlebar = 2131100489;
    }
}
