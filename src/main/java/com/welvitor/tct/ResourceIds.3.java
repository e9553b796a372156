package com.welvitor.tct;

/**
 * Holder for integer resource identifiers, with one constant per name. The class is final and
 * declares only nested constant holders, so nothing here is meant to be subclassed or to carry
 * state.
 */
public final class ResourceIds {
	/**
	 * Each field is a public static final int set from a literal, which makes it a compile-time
	 * constant. Callers therefore get the number copied into their own class files. If a value
	 * changes here, every class that reads it must be recompiled, or it will keep using the old
	 * number. Being constants, these fields can also serve as switch case labels.
	 */
	public static final class Id {
		/**
		 * Every value must be the same number the resource packaging step assigned to this name.
		 * Code that looks up a view or resource by one of these constants gets nothing, or the
		 * wrong item, if the number has drifted. Edit a value only together with the resource
		 * table it mirrors.
		 */
		public static final int address_name = 2131099848;

		public static final int address_title = 2131099847;

		public static final int album_imgview = 2131099849;

		public static final int album_title_textview = 2131099850;

		public static final int alipay_btn = 2131099890;

		public static final int alpha = 2131099694;

		public static final int app_custom_edit_del_image = 2131099861;

		public static final int app_custom_edit_text = 2131099860;

		public static final int app_left_textview = 2131099868;

		public static final int app_list_item_comments = 2131099855;

		public static final int app_list_item_divider = 2131099853;

		public static final int app_list_item_imgView = 2131099854;

		public static final int app_list_item_linearLayout1 = 2131099852;

		public static final int app_list_item_relativeLayout1 = 2131099856;

		public static final int app_list_item_textview = 2131099851;

		public static final int app_list_listview = 2131099862;

		public static final int app_right_imagview = 2131099870;

		public static final int app_right_textview = 2131099871;

		public static final int app_title_ll = 2131099867;

		public static final int app_title_ll2 = 2131099872;

		public static final int app_title_textview = 2131099869;

		public static final int app_top_left_textview = 2131099873;

		public static final int app_top_right_textview = 2131099875;

		public static final int app_top_title = 2131099874;
		
		/**
		 * The entries are not kept in alphabetical or numeric order. For example, button_sina,
		 * button_weibo and button_qq sit among the app_ entries, and their values 2131100381,
		 * 2131100383 and 2131100382 are not ascending. Lookup is always by name, so the position
		 * of a field has no effect. New entries can go anywhere, but each name must stay unique
		 * within this class, or the class will not compile.
		 */
		public static final int button_sina = 2131100381;
		
		public static final int button_weibo = 2131100383;
		
		public static final int button_qq = 2131100382;

		/**
		 * Values in this class are not contiguous. app_top_title is 2131099874 and the next value
		 * used, for app_update_content, is 2131100519. No code should compute one identifier from
		 * another by adding an offset.
		 */
		public static final int app_update_content = 2131100519;

		public static final int app_update_prompt_ll = 2131100520;

		public static final int appoiontresult_listview = 2131100393;

		public static final int audio_controler_img = 2131100416;
		
		/**
		 * button_common1 is declared apart from the other button_ names. Its value, 2131100229, is
		 * unrelated to its neighbours, so no grouping by name can be assumed.
		 */
		public static final int button_common1 = 2131100229;

		public static final int auth_code_ll = 2131099900;

		public static final int auto_focus = 2131099662;

		public static final int bashi_manager = 2131099771;

		public static final int bicycle_bmapsView = 2131099684;

		public static final int bicycle_collect_btn = 2131099689;

		public static final int bicycle_fault_count = 2131099692;

		public static final int bicycle_geochoose_editText = 2131099682;

		public static final int bicycle_location = 2131099685;

		public static final int bicycle_navigate_img = 2131099693;

		public static final int bicycle_poi_info_list = 2131099686;

		public static final int bicycle_remain_count = 2131099690;

		public static final int bicycle_remain_space = 2131099691;

		public static final int bicycle_search_btn = 2131099683;

		public static final int bicycle_title = 2131099687;

		public static final int bicycle_total_piels_textview = 2131099688;

		public static final int big_img_ll = 2131100300;

		public static final int big_photo_show_ib = 2131100302;

		public static final int big_photo_show_iv = 2131100301;
		
		/**
		 * edt_common1 and edt_common2 differ by 2 (2131100446 and 2131100448), not by 1. The
		 * numbers carry no sequence even where the names do, so a loop over a range of values
		 * cannot enumerate a family of names.
		 */
		public static final int edt_common1 = 2131100446;
		
		public static final int edt_common2 = 2131100448;

		public static final int blue_edit_text = 2131099858;

		/**
		 * Some names here, such as both, disabled, flip and manualOnly, read as modes rather than
		 * widgets. Their constants are handled exactly like the rest: each is an int that must
		 * match the packaged value for that name.
		 */
		public static final int both = 2131099651;

		public static final int btn_cancel = 2131099701;

		public static final int btn_register = 2131100378;

		public static final int btn_rescue_back = 2131099706;

		public static final int btn_rescue_cancel = 2131099704;

		public static final int btn_rescue_sure = 2131099703;

		public static final int btn_sign_in = 2131100379;

		public static final int btn_sure = 2131099700;

		public static final int btn_warn_tip = 2131100145;

		public static final int busNumber = 2131100351;

		public static final int bus_card_num_textview = 2131099883;

		public static final int bus_card_orders_list = 2131099886;

		public static final int bus_code = 2131100263;

		public static final int bus_station_nearby_layout_list = 2131099978;

		public static final int bus_station_nearby_layout_map = 2131099976;

		public static final int bus_station_popup_description = 2131099906;

		public static final int bus_station_popup_title = 2131099905;

		public static final int bus_ticket_count = 2131100262;

		public static final int bus_timing_car_img = 2131099907;

		public static final int bus_timing_direction_img = 2131099910;

		public static final int bus_timing_station_and_line = 2131099908;

		public static final int bus_timing_station_delete = 2131099909;

		public static final int bus_timing_time_and_station_count1 = 2131099912;

		public static final int bus_timing_time_and_station_count2 = 2131099915;

		public static final int bus_timing_time_and_station_ll2 = 2131099913;

		public static final int bus_timing_time_and_station_title1 = 2131099911;

		public static final int bus_timing_time_and_station_title2 = 2131099914;

		public static final int busquer_start_time_textview = 2131099937;

		public static final int busquery_collect_image = 2131099958;

		public static final int busquery_collect_txt = 2131099959;

		public static final int busquery_line_button = 2131099925;

		public static final int busquery_line_detail_arrive_left_ll = 2131099921;

		public static final int busquery_line_detail_arrive_left_time = 2131099922;

		public static final int busquery_line_detail_arrive_right_ll = 2131099918;

		public static final int busquery_line_detail_arrive_right_time = 2131099919;

		public static final int busquery_line_detail_name = 2131099916;

		public static final int busquery_line_detail_station_name = 2131099917;

		public static final int busquery_line_edit = 2131099924;

		public static final int busquery_line_left_tv_stationname = 2131099923;

		public static final int busquery_line_name = 2131099927;

		public static final int busquery_line_right_tv_stationname = 2131099920;

		public static final int busquery_line_tv_from = 2131099738;

		public static final int busquery_line_tv_to = 2131099739;

		public static final int busquery_live_ad = 2131099960;

		public static final int busquery_live_ad_text = 2131099962;

		public static final int busquery_live_button_change = 2131099935;

		public static final int busquery_live_button_feedback = 2131099941;

		public static final int busquery_live_button_feedback_fl = 2131099938;

		public static final int busquery_live_button_map = 2131099940;

		public static final int busquery_live_button_set = 2131099939;

		public static final int busquery_live_content = 2131099947;

		public static final int busquery_live_contentll = 2131099943;

		public static final int busquery_live_during = 2131099955;

		public static final int busquery_live_during_next = 2131099956;

		public static final int busquery_live_during_nnext = 2131099957;

		public static final int busquery_live_fl1 = 2131099949;

		public static final int busquery_live_fl2 = 2131099952;

		public static final int busquery_live_image_in = 2131099950;

		public static final int busquery_live_introduce = 2131099963;
		
		public static final int busquery_live_line_end = 2131099934;

		public static final int busquery_live_line_name = 2131099931;

		public static final int busquery_live_line_refresh = 2131099936;

		public static final int busquery_live_line_start = 2131099933;

		public static final int busquery_live_line_time = 2131099932;

		public static final int busquery_live_ll1 = 2131099946;

		public static final int busquery_live_lv = 2131099942;

		public static final int busquery_live_note = 2131099948;

		public static final int busquery_live_note_in = 2131099951;

		public static final int busquery_live_number = 2131099945;

		public static final int busquery_live_numberfl = 2131099944;

		public static final int busquery_live_subway = 2131099953;

		public static final int busquery_live_subway_ad1 = 2131099961;

		public static final int busquery_live_subway_ll1 = 2131099954;

		public static final int busquery_queryarea = 2131099926;

		public static final int busquery_setting_fresh_time_image = 2131099968;

		public static final int busquery_setting_fresh_time_rl = 2131099967;

		public static final int busquery_setting_fresh_time_text = 2131099969;

		public static final int busquery_setting_notify_mothod_image = 2131099971;

		public static final int busquery_setting_notify_mothod_rl = 2131099970;

		public static final int busquery_setting_notify_mothod_text = 2131099972;

		public static final int busquery_setting_station_count_image = 2131099974;

		public static final int busquery_setting_station_count_rl = 2131099973;

		public static final int busquery_setting_station_count_text = 2131099975;

		public static final int busquery_station_button = 2131099980;

		public static final int busquery_station_edit = 2131099979;

		public static final int busquery_station_list = 2131099930;

		public static final int busquery_station_name = 2131099982;

		public static final int busquery_station_queryarea = 2131099981;

		public static final int call_taxi_radius_radioGroup = 2131099716;

		public static final int camera = 2131100323;

		public static final int cancel_recharge_btn = 2131099884;

		public static final int carType_lostfoud = 2131100165;

		public static final int card_collect_btn = 2131099895;

		public static final int card_edittext = 2131099893;

		public static final int card_select_btn = 2131099894;

		public static final int carnumber = 2131100408;

		public static final int certifi = 2131100409;

		public static final int channel_icon = 2131100096;

		public static final int checkcode_edittext = 2131099901;

		public static final int child_app_text_name = 2131099998;

		public static final int child_comment = 2131100199;

		public static final int child_gridView = 2131099997;

		public static final int child_halfway = 2131100201;

		public static final int child_plan = 2131100197;

		public static final int child_predict = 2131100198;

		public static final int child_reason = 2131100200;

		public static final int child_start = 2131100196;

		public static final int child_state = 2131100202;

		public static final int childlayout = 2131100195;

		public static final int cityLetterListView = 2131100003;

		public static final int cityList_searchlist = 2131100004;

		public static final int city_alpha = 2131100002;

		public static final int city_editText = 2131099999;

		public static final int city_layout = 2131100000;

		public static final int city_list = 2131100001;

		public static final int code_textview = 2131099902;

		public static final int collection_img = 2131100005;

		public static final int comment_flightQuery = 2131100080;

		public static final int comprehensivetravel_businfo_list_item_endTime = 2131099715;

		public static final int comprehensivetravel_businfo_list_item_imageview = 2131099710;

		public static final int comprehensivetravel_businfo_list_item_imageview2 = 2131099711;

		public static final int comprehensivetravel_businfo_list_item_startTime = 2131099714;

		public static final int comprehensivetravel_businfo_list_item_starttoend = 2131099713;

		public static final int comprehensivetravel_businfo_list_item_title = 2131099712;

		public static final int conent_icon = 2131100203;

		public static final int contact_ll = 2131099770;

		public static final int container = 2131100318;

		public static final int content_name = 2131100204;

		public static final int content_owner = 2131100205;
		
		public static final int content_textview = 2131100449;

		public static final int conv_child_app_linearlayout = 2131099785;

		public static final int conv_detail_address_textview = 2131100011;

		public static final int conv_detail_tel_textview = 2131100012;

		public static final int conv_detail_title_textview = 2131100010;

		public static final int conv_info_textView = 2131100008;

		public static final int conv_info_textView_address = 2131100009;

		public static final int conv_input_button_relativelayout = 2131099782;

		public static final int conv_item_pop_textview = 2131100006;

		public static final int conv_list_btn = 2131099779;

		public static final int conv_location = 2131099786;

		public static final int conv_mapView = 2131099784;

		public static final int conv_search_btn2 = 2131099783;

		public static final int conv_text_search = 2131099781;

		public static final int conv_text_search_linearLayout = 2131099780;

		public static final int cost_textview = 2131099882;

		public static final int count = 2131100151;

		public static final int cross_icon = 2131100193;

		public static final int daily_routine_expandableList = 2131099723;

		public static final int daily_routine_group_addr = 2131099728;

		public static final int daily_routine_group_child_del = 2131099729;

		public static final int daily_routine_group_child_setting = 2131099730;

		public static final int daily_routine_group_icon = 2131099724;

		public static final int daily_routine_group_img = 2131099725;

		public static final int daily_routine_group_title = 2131099727;

		public static final int daily_routine_group_title_wrap = 2131099726;

		public static final int daily_routine_linearlayout = 2131099731;

		public static final int daily_routine_prompt_textview = 2131099732;

		public static final int daily_routine_setting_btn = 2131099733;

		public static final int date_cancel_btn = 2131100013;

		public static final int date_sure_btn = 2131100014;

		public static final int day = 2131100020;

		public static final int day_info_day_number = 2131100023;

		public static final int day_info_day_week = 2131100024;

		/**
		 * decode, decode_failed and decode_succeeded hold 2131099663 to 2131099665. These are the
		 * same int type as the view entries, so a compare against one of them by value cannot tell
		 * which kind of item the number came from.
		 */
		public static final int decode = 2131099663;

		public static final int decode_failed = 2131099664;

		public static final int decode_succeeded = 2131099665;

		public static final int delete = 2131099741;

		public static final int delete_icon = 2131100415;

		public static final int des_textview = 2131099996;

		public static final int detail_layout = 2131099888;

		/**
		 * disabled has the lowest value shown, 2131099648. Nothing in this class relies on that,
		 * and callers should not treat it as a base or a sentinel.
		 */
		public static final int disabled = 2131099648;

		public static final int divider_view = 2131100532;

		public static final int down_textView = 2131099876;

		public static final int driverName = 2131100352;

		public static final int driverNumber = 2131100353;

		public static final int driving_route_distance_collection = 2131100026;

		public static final int driving_route_linearLayout = 2131100029;

		public static final int driving_route_plan_expandableListView = 2131100033;

		public static final int driving_route_plan_group_count = 2131100030;

		public static final int driving_route_plan_group_title = 2131100031;

		public static final int driving_route_plan_imageView = 2131100032;

		public static final int driving_route_plan_viewpager = 2131100027;

		public static final int driving_route_scrollview = 2131100028;

		public static final int driving_route_title = 2131100025;

		public static final int driving_steps_Info = 2131100268;

		public static final int drop_list = 2131100034;

		public static final int drop_list_item_image = 2131100036;

		public static final int drop_list_item_multiple_text = 2131100037;

		public static final int drop_list_item_text = 2131100035;

		public static final int dwonload_bashimanager = 2131099772;

		public static final int edit_blue_del_image = 2131099859;

		public static final int edit_blue_ll = 2131099857;

		public static final int edit_text_search = 2131100243;

		/**
		 * edt_common, edt_common3, edt_common4 and edt_common5 are declared in name order. Their
		 * values are 2131100230, 2131100226, 2131100227 and 2131100228, so name order and numeric
		 * order differ here too.
		 */
		public static final int edt_common = 2131100230;

		public static final int edt_common3 = 2131100226;

		public static final int edt_common4 = 2131100227;

		public static final int edt_common5 = 2131100228;

		public static final int edt_multi_common = 2131100222;

		public static final int encode_failed = 2131099666;

		public static final int encode_succeeded = 2131099667;

		public static final int endAddress = 2131100438;

		public static final int endBack = 2131099988;

		public static final int endCityText = 2131100432;

		public static final int endEdit = 2131099989;

		public static final int endTime = 2131100163;

		public static final int end_address_button = 2131099991;

		public static final int end_address_relativelayout = 2131099990;

		public static final int exchangeBtn = 2131099983;

		public static final int expandableListView = 2131100086;

		public static final int expanded_image = 2131100320;

		public static final int express_company_address = 2131100043;

		public static final int express_company_name = 2131100042;

		public static final int express_company_tel = 2131100044;

		public static final int express_service_edit = 2131100038;

		public static final int express_service_listview = 2131100040;

		public static final int express_service_search_btn = 2131100039;

		public static final int express_title = 2131100041;

		public static final int feedback_content_edittext = 2131100051;

		public static final int feedback_email_edittext = 2131100052;

		public static final int feedback_radiobutton1 = 2131100047;

		public static final int feedback_radiobutton2 = 2131100048;

		public static final int feedback_radiobutton3 = 2131100049;

		public static final int feedback_radiogroup = 2131100046;

		public static final int feedback_submit = 2131100053;

		public static final int feedback_type_linearLayout = 2131100050;

		public static final int five_btn = 2131099896;

		public static final int fl_inner = 2131100273;

		public static final int flight_bus_detail_linename_textview = 2131100063;

		public static final int flight_bus_detail_ll = 2131100064;

		public static final int flight_bus_item_content = 2131100061;

		public static final int flight_bus_item_divider = 2131100062;

		public static final int flight_bus_item_img = 2131100058;

		public static final int flight_bus_item_title = 2131100060;

		public static final int flight_bus_item_view1 = 2131100057;

		public static final int flight_bus_item_view2 = 2131100059;

		public static final int flight_bus_line_name = 2131100067;

		public static final int flight_bus_name = 2131100066;

		public static final int flight_ll1 = 2131100054;

		public static final int flight_ll2 = 2131100055;

		public static final int flight_search_btn = 2131100056;

		public static final int flight_trends_count = 2131100082;

		public static final int flight_trends_spinner = 2131100085;

		public static final int flight_trends_station = 2131100084;

		public static final int flight_trends_time = 2131100081;

		public static final int flightquery_arrive_airport_name = 2131100075;

		public static final int flightquery_arrive_time = 2131100073;

		public static final int flightquery_content_data_list = 2131099818;

		public static final int flightquery_content_list = 2131100070;

		public static final int flightquery_depart_airport_name = 2131100074;

		public static final int flightquery_flight_name = 2131100071;

		public static final int flightquery_list_bus = 2131100065;

		public static final int flightquery_take_off_time = 2131100072;

		public static final int flightquery_time_ll1 = 2131100077;

		public static final int flightquery_time_ll2 = 2131100078;

		public static final int flightquery_time_search_btn = 2131100079;

		public static final int flightquery_tv_count = 2131100069;

		public static final int flightquery_tv_fromandto = 2131100068;

		public static final int flip = 2131099656;

		public static final int flipper_left = 2131099657;

		public static final int flipper_master = 2131099659;

		public static final int flipper_right = 2131099658;

		public static final int foot_arrowImageView = 2131100279;

		public static final int foot_contentLayout = 2131100278;

		public static final int foot_lastUpdatedTextView = 2131100282;

		public static final int foot_progressBar = 2131100280;

		public static final int foot_tipsTextView = 2131100281;

		/**
		 * Names are case-sensitive Java identifiers. Mixed forms like imgs_gridView and
		 * listView_msg_box must be spelled exactly as declared. A renamed field breaks every
		 * caller at compile time, and its number must still match the packaged name.
		 */
		public static final int fragment_tab_realcontent = 2131100089;

		public static final int gallery_gridView = 2131099735;

		public static final int gallery_listview = 2131099742;

		public static final int gallery_sure_btn = 2131099737;

		public static final int gallery_textview = 2131099736;

		public static final int gallery_thumnail_imgview = 2131100090;

		public static final int gallery_thumnail_selected_imgview = 2131100091;

		public static final int gridview = 2131099675;

		/**
		 * The trailing blank lines with indentation around this group hold no entries. Only the
		 * declarations count.
		 */
		public static final int groupItem = 2131100384;
		
		public static final int group_one_imageView = 2131100093;
		
		public static final int group_one_textView = 2131100092;
		
		public static final int head_arrowImageView = 2131100284;

		public static final int head_contentLayout = 2131100283;

		public static final int head_lastUpdatedTextView = 2131100287;

		public static final int head_progressBar = 2131100285;

		public static final int head_tipsTextView = 2131100286;

		public static final int header = 2131100482;

		public static final int hide_bashimanager = 2131099773;

		public static final int hidearea = 2131100076;

		public static final int history_route_item_text = 2131100255;

		public static final int holder = 2131099740;

		public static final int horizontalScrollView1 = 2131100045;

		public static final int hour = 2131100021;

		public static final int icon = 2131100386;

		public static final int image_warn_tip = 2131100143;

		public static final int img_selected_id = 2131099877;

		public static final int imgs_gridView = 2131100223;

		public static final int index_verno_textView = 2131100095;

		public static final int intelligent_transfer_walk_navigation_mapView = 2131100121;

		public static final int item_checked_img = 2131100208;

		public static final int item_guide_img = 2131100234;

		public static final int item_img1 = 2131100231;

		public static final int item_lls = 2131100235;

		public static final int item_textview = 2131100207;

		public static final int item_textview1 = 2131100232;

		public static final int item_textview2 = 2131100233;

		public static final int item_type1_textView = 2131100152;

		public static final int item_type2_tv1 = 2131100153;

		public static final int item_type2_tv2 = 2131100154;

		public static final int iv_start_nbt = 2131100094;

		public static final int iv_userhead = 2131100331;

		public static final int iv_userhead_right = 2131100334;

		public static final int launch_product_query = 2131099668;

		public static final int left_btn = 2131100394;

		public static final int left_list = 2131100147;

		public static final int left_list_imageview = 2131100149;

		public static final int left_list_itemtext = 2131100150;

		public static final int left_list_logout = 2131100148;

		public static final int linearLayout1 = 2131099864;

		/**
		 * Short names such as lv, listView and count are distinct identifiers with distinct
		 * values: 2131100168, 2131100468 and 2131100151. Do not merge them on the assumption that
		 * they point at the same view.
		 */
		public static final int listView = 2131100468;

		public static final int listView_msg_box = 2131099743;

		public static final int list_imageview = 2131100297;

		public static final int list_itemtext = 2131100298;

		public static final int live_info_title = 2131100138;

		public static final int ll_showlineinfo = 2131100140;

		public static final int ll_warn_tip = 2131100142;

		public static final int localmap_layout = 2131099761;

		public static final int localmaplist = 2131099762;

		public static final int location = 2131100249;

		public static final int lostFound_keyWord = 2131100164;

		public static final int lv = 2131100168;

		public static final int lv_line_info = 2131100141;

		public static final int lv_station_info = 2131100139;

		public static final int main_count = 2131100179;

		public static final int main_frame = 2131100087;

		public static final int main_tabhost = 2131100088;

		public static final int make_call = 2131100428;

		public static final int manualOnly = 2131099652;

		public static final int map_geochoose_clear_button = 2131100170;

		public static final int map_geochoose_editText = 2131100169;

		public static final int map_geochoose_info_layout = 2131100175;

		public static final int map_geochoose_search_btn = 2131100171;

		public static final int map_select_point_linearlayout = 2131100174;

		public static final int mast_bus_timing_loading_bar = 2131100188;

		public static final int mast_bus_timing_refresh = 2131100187;

		public static final int master_add_sec_linearlayout = 2131100182;

		public static final int master_bus_timing_container = 2131100186;

		public static final int master_bus_timing_horizontal_scrollview = 2131100185;

		public static final int master_bus_timing_layout = 2131100184;

		public static final int master_collection_promt_tv = 2131100183;

		public static final int master_delete_explain_layout = 2131100189;

		public static final int master_framelayout = 2131100191;

		public static final int master_grid_img = 2131100192;

		public static final int master_grid_text = 2131100194;

		public static final int master_gridview = 2131100190;

		public static final int master_scrollView = 2131100181;

		public static final int message_push_setting_btn = 2131100295;

		public static final int min = 2131100022;

		public static final int month = 2131100019;

		public static final int more = 2131100180;

		public static final int moreInfo_quired = 2131100339;

		public static final int msg_box_item_content = 2131099746;

		public static final int msg_box_item_delete = 2131099747;

		public static final int msg_box_item_title = 2131099745;

		public static final int msg_box_item_unread = 2131099744;

		public static final int multimedia_handle_ll = 2131100321;

		public static final int multiple_choise_item_layout = 2131100206;

		public static final int myWebview = 2131099843;

		public static final int my_collection_realcontent = 2131099748;

		public static final int my_collection_tab_expandableList = 2131099749;

		public static final int my_collection_tab_label = 2131099750;

		public static final int my_collection_way_button1 = 2131099753;

		/**
		 * This is the highest-numbered name in the alphabetical run. Any field added after it
		 * still needs a value matching its packaged resource, not the next integer in sequence.
		 */
		public static final int my_collection_way_image = 2131099751;
	}
}
