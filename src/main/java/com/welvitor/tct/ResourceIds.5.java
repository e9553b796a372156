package com.welvitor.tct;

/**
 * Holds integer handles for resources, grouped by kind in nested classes. Each field is a
 * compile-time constant, so callers inline the number when they are compiled. Changing a value
 * here does not reach classes that were built earlier until they are recompiled.
 */
public final class ResourceIds
{
	/**
	 * View identifiers. Within this group the numbers are not in name order and have gaps. Code
	 * must refer to them by name and never derive one id from another by arithmetic.
	 */
	public static final class id {
		public static final int umeng_xp_ScrollView = 2131100483;
		public static final int update = 2131100219;
		public static final int update_app_cancel_btn = 2131100523;
		public static final int update_app_sure_btn = 2131100522;
		public static final int update_never_prompt = 2131100521;
		public static final int user_info_email_edittext = 2131100526;
		public static final int user_info_new_password = 2131100527;
		public static final int user_info_nickname_textView1 = 2131100524;
		public static final int user_info_orig_password = 2131100529;
		public static final int user_info_orig_password_area = 2131100528;
		public static final int user_info_phoneNumber_edittext = 2131100525;
		public static final int user_road_container = 2131100305;
		public static final int user_road_expanded_image = 2131100307;
		public static final int varificationCode_getting_textview = 2131100531;
		public static final int view_pager_tab1_textView = 2131100540;
		public static final int view_pager_tab2_textView = 2131100541;
		public static final int view_pager_tab3_linearlayout = 2131100542;
		public static final int view_pager_tab3_textView = 2131100543;
		public static final int view_pager_viewex = 2131100306;
		public static final int viewpager = 2131099678;
		public static final int viewpager_ll1_ex = 2131100536;
		public static final int viewpager_ll2_ex = 2131100537;
		public static final int viewpager_ll3_ex = 2131100538;
		public static final int viewpager_view = 2131100544;
		public static final int viewpager_view_ex = 2131100539;
		public static final int water_transport_detail_ll = 2131099842;
		public static final int water_transport_end_time = 2131100550;
		public static final int water_transport_hint_textview = 2131099838;
		public static final int water_transport_left_textview = 2131099836;
		public static final int water_transport_line_name = 2131100548;
		public static final int water_transport_lines_listview = 2131099840;
		public static final int water_transport_search_editText = 2131099839;
		public static final int water_transport_selected_list = 2131099837;
		public static final int water_transport_start_time = 2131100549;
		public static final int water_transport_station_phone = 2131100552;
		public static final int water_transport_station_textview = 2131100551;
		public static final int water_transport_stations_listview = 2131099841;
		public static final int weather_ll = 2131100368;
		/**
		 * webView and webview differ only in letter case. They are separate identifiers with
		 * different values, so picking the wrong spelling finds a different view or none.
		 */
		public static final int webView = 2131100492;
		public static final int webview = 2131099676;
		public static final int wechat_btn = 2131099889;
		/**
		 * The widgetNN names carry no meaning beyond their values. Each is still a distinct id,
		 * and widget56 and widget69 sit next to widget32 in value, not in name order.
		 */
		public static final int widget32 = 2131100097;
		public static final int widget35 = 2131100112;
		public static final int widget56 = 2131100099;
		public static final int widget58 = 2131100102;
		public static final int widget62 = 2131100107;
		public static final int widget64 = 2131100105;
		public static final int widget66 = 2131100110;
		public static final int widget69 = 2131100098;
		public static final int widget70 = 2131100101;
		public static final int widget71 = 2131100104;
		public static final int widget72 = 2131100109;
		public static final int year = 2131100018;
	}

	/**
	 * Layout identifiers. They run in steps of one from 2130903040 for activity_about to
	 * 2130903299 for water_transport_station_list_item, following the alphabetical order of the
	 * names. Adding or removing an entry in the middle would shift every later value if the list
	 * is regenerated in that order.
	 */
	public static final class layout {
		public static final int activity_about = 2130903040;
		public static final int activity_bicycle = 2130903041;
		public static final int activity_bicycle_popup = 2130903042;
		public static final int activity_city_list_item = 2130903043;
		public static final int activity_city_search_list_item = 2130903044;
		public static final int activity_compre_dialog_addresbook = 2130903045;
		public static final int activity_compre_dialog_rescue = 2130903046;
		public static final int activity_compre_dialog_rescue_d = 2130903047;
		public static final int activity_compre_dialog_schoolbus = 2130903048;
		public static final int activity_comprehensivetravel_businfo = 2130903049;
		public static final int activity_comprehensivetravel_businfo_list_item = 2130903050;
		public static final int activity_comprehensivetravel_radius_setting = 2130903051;
		public static final int activity_daily_routine = 2130903052;
		public static final int activity_daily_routine_group = 2130903053;
		public static final int activity_daily_routine_group_child = 2130903054;
		public static final int activity_daily_setting = 2130903055;
		public static final int activity_fragment_common_layout = 2130903056;
		public static final int activity_gallery = 2130903057;
		public static final int activity_history_list_item = 2130903058;
		public static final int activity_imagebucket = 2130903059;
		public static final int activity_msg_box = 2130903060;
		public static final int activity_msg_box_item = 2130903061;
		public static final int activity_my_collection = 2130903062;
		public static final int activity_my_collection_tab = 2130903063;
		public static final int activity_my_collection_tabmini = 2130903064;
		public static final int activity_my_collection_way = 2130903065;
		public static final int activity_offline = 2130903066;
		public static final int activity_onekeyrescue = 2130903067;
		public static final int activity_passenger = 2130903068;
		public static final int activity_pay_result_layout = 2130903069;
		public static final int activity_robot = 2130903070;
		public static final int activity_service = 2130903071;
		public static final int activity_sign_in = 2130903072;
		public static final int activity_traffic_info = 2130903073;
		public static final int activity_train_detail = 2130903074;
		public static final int activity_train_list = 2130903075;
		public static final int activity_train_list_item = 2130903076;
		public static final int activity_train_query = 2130903077;
		public static final int activity_travel_planning_public_traffic_fragment = 2130903078;
		public static final int activity_water_transport = 2130903079;
		public static final int activity_water_transport_detail = 2130903080;
		public static final int activity_webview_layout = 2130903081;
		public static final int ad_pager_framework_layout = 2130903082;
		public static final int address_info_view = 2130903083;
		public static final int address_list = 2130903084;
		public static final int album_list_item = 2130903085;
		public static final int all_app_list_item = 2130903086;
		public static final int all_list_item = 2130903087;
		public static final int app_base_layout = 2130903088;
		public static final int app_editview_blue_with_del = 2130903089;
		public static final int app_editview_with_del = 2130903090;
		public static final int app_list = 2130903091;
		public static final int app_progress_view = 2130903092;
		/**
		 * app_top_titile and app_top_titile3 are spelled this way, unlike app_top_title2. Lookups
		 * must use these exact spellings.
		 */
		public static final int app_top_titile = 2130903093;
		public static final int app_top_titile3 = 2130903094;
		public static final int app_top_title2 = 2130903095;
		public static final int autocompletetextview_down = 2130903096;
		public static final int big_img_scan_layout = 2130903097;
		public static final int bus_card_list_item_layout = 2130903098;
		public static final int bus_card_order_detail_layout = 2130903099;
		public static final int bus_card_orders_layout = 2130903100;
		public static final int bus_card_recharge_des_layout = 2130903101;
		public static final int bus_card_recharge_detail_layout = 2130903102;
		public static final int bus_card_recharge_layout = 2130903103;
		public static final int bus_custom_new_line_recruit = 2130903104;
		public static final int bus_station_popup = 2130903105;
		public static final int bus_timing_item = 2130903106;
		public static final int busquery_line_detail_list_item = 2130903107;
		public static final int busquery_line_layout = 2130903108;
		public static final int busquery_line_list_item = 2130903109;
		public static final int busquery_line_list_layout = 2130903110;
		public static final int busquery_livebus_layout = 2130903111;
		public static final int busquery_livebus_list_item = 2130903112;
		public static final int busquery_nearby_station_list_item = 2130903113;
		public static final int busquery_setting_notify = 2130903114;
		public static final int busquery_station_layout = 2130903115;
		public static final int busquery_station_list_item = 2130903116;
		public static final int busquery_transfer_layout = 2130903117;
		public static final int call_number_layout = 2130903118;
		public static final int card_recharge_des_list_item = 2130903119;
		public static final int child_app_gridview = 2130903120;
		public static final int child_app_list_item = 2130903121;
		public static final int city_list = 2130903122;
		public static final int conv_item_pop_view = 2130903123;
		public static final int conv_list_item = 2130903124;
		public static final int convenience_detail_info = 2130903125;
		public static final int date_drop_list = 2130903126;
		public static final int date_drop_list2 = 2130903127;
		public static final int day_info_list_item = 2130903128;
		public static final int dialog_confirm_ios_type = 2130903129;
		public static final int driving_route_plan = 2130903130;
		public static final int driving_route_plan_child_view = 2130903131;
		public static final int driving_route_plan_group_view = 2130903132;
		public static final int driving_route_plan_list_view = 2130903133;
		public static final int drop_list = 2130903134;
		public static final int drop_list_item = 2130903135;
		public static final int drop_list_item_multiple = 2130903136;
		public static final int express_service_layout = 2130903137;
		public static final int express_service_list_item = 2130903138;
		public static final int feedback = 2130903139;
		public static final int flight_schedule_query_fragment = 2130903140;
		public static final int flightquery_bus_detail_item = 2130903141;
		public static final int flightquery_bus_detail_layout = 2130903142;
		public static final int flightquery_bus_layout = 2130903143;
		public static final int flightquery_bus_list_item = 2130903144;
		public static final int flightquery_content_layout = 2130903145;
		public static final int flightquery_info_list_item = 2130903146;
		public static final int flightquery_time_fragment = 2130903147;
		public static final int flightquery_trends_layout = 2130903148;
		public static final int fragment_tab_host_layout = 2130903149;
		public static final int fragment_tab_layout = 2130903150;
		public static final int fragment_tab_layout_with_no_top = 2130903151;
		public static final int gallery_list_item = 2130903152;
		public static final int group_one_item_style = 2130903153;
		public static final int guide = 2130903154;
		public static final int guide_page_one = 2130903155;
		public static final int guide_page_three = 2130903156;
		public static final int guide_page_two = 2130903157;
		public static final int index = 2130903158;
		public static final int infor_map = 2130903159;
		public static final int intelligent_route_plan_list_item = 2130903160;
		public static final int intelligent_transfer_line = 2130903161;
		public static final int intelligent_transfer_line2 = 2130903162;
		public static final int intelligent_transfer_walk_navigation = 2130903163;
		public static final int intelligent_transit_route_step = 2130903164;
		public static final int layout_history_list = 2130903165;
		public static final int layout_line_list = 2130903166;
		public static final int layout_station_list = 2130903167;
		public static final int left_list = 2130903168;
		public static final int left_list_item = 2130903169;
		public static final int list_item_type1 = 2130903170;
		public static final int list_item_type2 = 2130903171;
		public static final int lostfound_car_type_list = 2130903172;
		public static final int lostfound_item = 2130903173;
		public static final int lostfound_main = 2130903174;
		public static final int lostfound_result = 2130903175;
		public static final int map_geochoose_layout = 2130903176;
		public static final int master_list = 2130903177;
		public static final int master_list_item = 2130903178;
		public static final int member_childitem = 2130903179;
		public static final int member_listview = 2130903180;
		public static final int multiple_choise_list_item = 2130903181;
		public static final int news_info_list_item = 2130903182;
		public static final int notification_view = 2130903183;
		public static final int offline_localmap_list = 2130903184;
		public static final int one_edittext_multimedia_type = 2130903185;
		public static final int one_edittext_type = 2130903186;
		public static final int one_edittext_type2 = 2130903187;
		public static final int one_edittext_type3 = 2130903188;
		public static final int one_edittext_type4 = 2130903189;
		public static final int one_item_style1 = 2130903190;
		public static final int one_textview_type = 2130903191;
		public static final int park_list = 2130903192;
		public static final int park_list_item = 2130903193;
		public static final int parking_main = 2130903194;
		public static final int parking_main_notice = 2130903195;
		public static final int passenger_end_city_activity = 2130903196;
		public static final int passenger_end_city_list_item = 2130903197;
		public static final int passenger_history_route = 2130903198;
		public static final int passenger_history_route_list_item = 2130903199;
		public static final int passenger_ticket_fragment = 2130903200;
		public static final int passenger_ticket_list_item = 2130903201;
		public static final int plan_detail_1 = 2130903202;
		public static final int plan_detail_2 = 2130903203;
		public static final int plan_detail_3 = 2130903204;
		public static final int plan_detail_4 = 2130903205;
		public static final int pop_window_type1 = 2130903206;
		public static final int progress_download = 2130903207;
		public static final int public_traffic_station_list_item = 2130903208;
		public static final int pull_to_refresh_header_horizontal = 2130903209;
		public static final int pull_to_refresh_header_vertical = 2130903210;
		public static final int pullrefresh_footview = 2130903211;
		public static final int pullrefresh_headview = 2130903212;
		public static final int rail_stations_list_item = 2130903213;
		public static final int recharge_point_image_layout = 2130903214;
		public static final int recover_password_fragment = 2130903215;
		public static final int register_fragment = 2130903216;
		public static final int right_list = 2130903217;
		public static final int right_list_item = 2130903218;
		public static final int road_official_report_list = 2130903219;
		public static final int road_report_big_img_layout = 2130903220;
		public static final int road_report_download_big_img_layout = 2130903221;
		public static final int road_report_layout = 2130903222;
		public static final int road_report_list = 2130903223;
		public static final int road_report_list_item = 2130903224;
		public static final int road_report_official_item = 2130903225;
		public static final int road_report_publish_layout = 2130903226;
		public static final int road_report_record_layout = 2130903227;
		public static final int robot_item_msg_text_left = 2130903228;
		public static final int robot_list_item_test = 2130903229;
		public static final int robot_result_list_item = 2130903230;
		public static final int robot_result_list_item_boottom = 2130903231;
		public static final int route_collection_list = 2130903232;
		public static final int route_map = 2130903233;
		public static final int route_plan = 2130903234;
		public static final int route_plan_detail = 2130903235;
		public static final int route_plan_list_view = 2130903236;
		public static final int schoolbus_query = 2130903237;
		public static final int secretary_item = 2130903238;
		public static final int secretary_layout = 2130903239;
		public static final int secretary_small_view = 2130903240;
		public static final int serviceguide_layout = 2130903241;
		public static final int serviceguide_listitem = 2130903242;
		public static final int sign_in_fragment = 2130903243;
		public static final int social_share_layout = 2130903244;
		public static final int suggestion_item_view = 2130903245;
		public static final int suggestion_list = 2130903246;
		public static final int tab_indicator = 2130903247;
		public static final int taxi_map_popup = 2130903248;
		public static final int taxi_map_popup_select_site = 2130903249;
		public static final int taxis_location = 2130903250;
		public static final int testappoint_myappoint_fragment = 2130903251;
		public static final int testappoint_popwindow_layout = 2130903252;
		public static final int testappoint_process_fragment_layout = 2130903253;
		public static final int testappoint_query_fragment_layout = 2130903254;
		public static final int testappoint_query_item = 2130903255;
		public static final int testappoint_test_fragment_layout = 2130903256;
		public static final int thumbnail_item_layout = 2130903257;
		public static final int traffic_info_list_item = 2130903258;
		public static final int transfer_history_layout = 2130903259;
		public static final int transfer_input_list_item = 2130903260;
		public static final int transport_service_layout = 2130903261;
		public static final int transportservice_listitem = 2130903262;
		public static final int travel_planning = 2130903263;
		public static final int travel_popwindow_ios_type_layout = 2130903264;
		public static final int travel_popwindow_layout = 2130903265;
		public static final int travel_popwindow_list_item = 2130903266;
		public static final int two_dimension_code_layout = 2130903267;
		public static final int two_edittext_type = 2130903268;
		public static final int two_justify_textview_type = 2130903269;
		public static final int two_textview_type = 2130903270;
		public static final int umeng_bak_at_list = 2130903271;
		public static final int umeng_bak_at_list_item = 2130903272;
		public static final int umeng_bak_platform_item_simple = 2130903273;
		public static final int umeng_bak_platform_selector_dialog = 2130903274;
		public static final int umeng_socialize_at_item = 2130903275;
		public static final int umeng_socialize_at_overlay = 2130903276;
		public static final int umeng_socialize_at_view = 2130903277;
		public static final int umeng_socialize_base_alert_dialog = 2130903278;
		public static final int umeng_socialize_base_alert_dialog_button = 2130903279;
		public static final int umeng_socialize_bind_select_dialog = 2130903280;
		public static final int umeng_socialize_composer_header = 2130903281;
		public static final int umeng_socialize_failed_load_page = 2130903282;
		public static final int umeng_socialize_full_alert_dialog = 2130903283;
		public static final int umeng_socialize_full_alert_dialog_item = 2130903284;
		public static final int umeng_socialize_full_curtain = 2130903285;
		public static final int umeng_socialize_oauth_dialog = 2130903286;
		public static final int umeng_socialize_post_share = 2130903287;
		public static final int umeng_socialize_shareboard_item = 2130903288;
		public static final int umeng_socialize_simple_spinner_item = 2130903289;
		public static final int umeng_socialize_titile_bar = 2130903290;
		public static final int update_app_pop_window_layout = 2130903291;
		public static final int user_info_config_layout = 2130903292;
		public static final int varification_code_edittext_type = 2130903293;
		public static final int view_mychoose = 2130903294;
		public static final int view_pager_framework_ex_layout = 2130903295;
		public static final int view_pager_framework_layout = 2130903296;
		public static final int view_player = 2130903297;
		public static final int water_transport_line_list_item = 2130903298;
		public static final int water_transport_station_list_item = 2130903299;
	}

	/**
	 * Raw resources. They run in steps of one from 2131034112 for db_airquery_city to 2131034116
	 * for db_trainquery_city.
	 */
	public static final class raw {
		public static final int db_airquery_city = 2131034112;
		public static final int db_all_city = 2131034113;
		/**
		 * db_clean and db_create are raw resources like the city data entries. Their names alone
		 * do not set any order of use.
		 */
		public static final int db_clean = 2131034114;
		public static final int db_create = 2131034115;
		public static final int db_trainquery_city = 2131034116;
	}

	/**
	 * String identifiers. Besides display text, this group includes SQL_ entries whose strings are
	 * fetched by id, so the statement text lives outside this class. The values are not
	 * consecutive in name order.
	 */
	public static final class string {
		public static final int BUSINESS = 2131362300;
		public static final int CLASS1 = 2131362302;
		public static final int CLASS2 = 2131362303;
		public static final int CLASS_T = 2131362301;
		public static final int GR_SLEEP = 2131362304;
		public static final int N_SIT = 2131362309;
		public static final int OTHER = 2131362310;
		public static final int OneKeyRescue_Success = 2131362398;
		public static final int OneKeyRescue_dialogComments = 2131362394;
		public static final int OneKeyRescue_dialogComments2 = 2131362397;
		public static final int OneKeyRescue_requestNumber = 2131362393;
		public static final int OneKeyRescue_requestRescue = 2131362392;
		public static final int R_SIT = 2131362307;
		public static final int R_SLEEP = 2131362305;
		/**
		 * The SQL_ names group by table. Each table has its own delete-all, insert and, for some,
		 * record-level delete entries, and these have neighbouring but separate values.
		 */
		public static final int SQL_COUNT_FROM_PASSENGER_HISTORY_ROUTE = 2131361860;
		public static final int SQL_DELETE_ALL_FROM_BUS_LINE_HISTORY = 2131361818;
		public static final int SQL_DELETE_ALL_FROM_BUS_STATION_HISTORY = 2131361821;
		public static final int SQL_DELETE_ALL_FROM_BUS_TRANSFER_HISTORY = 2131361824;
		public static final int SQL_DELETE_ALL_FROM_CONVENIENCE_HISTORY = 2131361829;
		public static final int SQL_DELETE_ALL_FROM_MY_HOME_COMPANY_HISTORY = 2131361838;
		public static final int SQL_DELETE_ALL_FROM_NBT_AIRQUERY_HISTORY_CITY = 2131361868;
		public static final int SQL_DELETE_ALL_FROM_NBT_ALL_HISTORY_CITY = 2131361853;
		public static final int SQL_DELETE_ALL_FROM_NBT_TRAINQUERY_HISTORY_CITY = 2131361857;
		public static final int SQL_DELETE_ALL_FROM_PARKING_HISTORY = 2131361833;
		public static final int SQL_DELETE_ALL_FROM_PUBLIC_TRAFFIC_HISTORY = 2131361842;
		public static final int SQL_DELETE_ALL_FROM_SELF_DRIVING_HISTORY = 2131361847;
		public static final int SQL_DELETE_ALL_MESSAGE_PUSH_MESSAGE_TABLE = 2131361805;
		/**
		 * This entry and the one above use nearby values for two different delete statements, the
		 * second keyed by user id. Swapping them would run a different delete.
		 */
		public static final int SQL_DELETE_ALL_MESSAGE_PUSH_MESSAGE_TABLE_BY_USERID = 2131361806;
		public static final int SQL_DELETE_KEY_FROM_MY_HOME_COMPANY_HISTORY = 2131361839;
		public static final int SQL_DELETE_PUSH_MESSAGE_TABLE_BY_PUSHID = 2131361816;
		public static final int SQL_DELETE_READED_MESSAGE_PUSH_MESSAGE_TABLE = 2131361804;
		public static final int SQL_DELETE_RECORD_FROM_BUS_TRANSFER_HISTORY = 2131361827;
		public static final int SQL_DELETE_RECORD_FROM_PASSENGER_HISTORY_ROUTE = 2131361862;
		public static final int SQL_DELETE_RECORD_FROM_PUBLIC_TRAFFIC_HISTORY = 2131361845;
		public static final int SQL_DELETE_RECORD_FROM_SELF_DRIVING_HISTORY = 2131361848;
		/**
		 * FUCTIONS is spelled this way here and in SQL_INSERT_TO_FUCTIONS_TABLE. Callers must
		 * match it exactly.
		 */
		public static final int SQL_DELETE_SET_FUCTIONS_TABLE_BY_APPID = 2131361801;
		/**
		 * This id is separate from SQL_DELETE_RECORD_FROM_PASSENGER_HISTORY_ROUTE, which has the
		 * value 2131361862. This one has 2131361865.
		 */
		public static final int SQL_DELETE_THE_FIRST_RECORD_FROM_PASSENGER_HISTORY_ROUTE = 2131361865;
		public static final int SQL_INSERT_BUS_LINE_HISTORY = 2131361819;
		public static final int SQL_INSERT_BUS_STATION_HISTORY = 2131361822;
		public static final int SQL_INSERT_BUS_TRANSFER_HISTORY = 2131361825;
		public static final int SQL_INSERT_CONVENIENCE_HISTORY = 2131361830;
		public static final int SQL_INSERT_MY_HOME_COMPANY_HISTORY = 2131361840;
		public static final int SQL_INSERT_NBT_AIRQUERY_HISTORY_CITY = 2131361869;
		public static final int SQL_INSERT_NBT_ALL_HISTORY_CITY = 2131361854;
		public static final int SQL_INSERT_NBT_TRAINQUERY_HISTORY_CITY = 2131361858;
		public static final int SQL_INSERT_PARKING_HISTORY = 2131361834;
		public static final int SQL_INSERT_PASSENGER_HISTORY_ROUTE = 2131361861;
		public static final int SQL_INSERT_PUBLIC_TRAFFIC_HISTORY = 2131361843;
		public static final int SQL_INSERT_SELF_DRIVING_HISTORY = 2131361849;
		public static final int SQL_INSERT_TO_FUCTIONS_TABLE = 2131361798;
		public static final int SQL_INSERT_UNREAD_MESSAGE_PUSH_MESSAGE_TABLE = 2131361803;
	}

}
