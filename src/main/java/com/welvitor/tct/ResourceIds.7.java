package com.welvitor.tct;

/** Resource identifier constants: string ids, style ids and styleable
 * attribute indices for the custom views. */
public final class ResourceIds {

	/** String resource ids. */
	public static final class StringIds {

		/**
		 * These are static final int constants, so javac copies each value into every class that
		 * uses it at compile time. Changing a value here has no effect on already compiled callers
		 * until they are rebuilt. Each id must equal the id the resource table assigns to the same
		 * name. Otherwise lookups such as Resources.getString return another string, or throw
		 * Resources.NotFoundException when no resource has that id.
		 */
		public static final int park_blue_info=2131362023;

		/**
		 * The ids are not assigned in name order: green, yellow, red and blue here run 2131362020
		 * to 2131362023, while the declarations list blue first. Never derive one id from another
		 * by adding an offset. Look each one up by its own constant.
		 */
		public static final int park_green_info=2131362020;

		public static final int park_red_info=2131362022;

		public static final int park_yellow_info=2131362021;

		public static final int passenger_guidline=2131362329;

		public static final int passenger_stations=2131362328;

		public static final int passenger_telphone=2131362330;

		public static final int password=2131361894;

		public static final int password_formatter_error=2131362239;

		public static final int password_formatter_error_orig=2131362240;

		public static final int password_formatter_same=2131362236;

		public static final int password_is_different=2131362238;

		public static final int password_is_required=2131361899;

		public static final int password_orig=2131362232;

		public static final int path=2131361981;

		public static final int pay_result_callback_msg=2131362514;

		public static final int pay_sn=2131362510;

		public static final int pay_type=2131362509;

		public static final int phone_num_format=2131362242;

		public static final int phone_num_is_required=2131362241;

		public static final int phone_number=2131361902;

		public static final int picture=2131362470;

		public static final int picture_path_not_find=2131362485;

		public static final int please_confirm=2131361880;

		public static final int please_input_bus_card=2131362503;

		public static final int please_input_expess_name=2131361971;

		public static final int please_input_icode=2131362502;

		public static final int please_select_point_save=2131362193;

		public static final int please_wait=2131362262;

		public static final int pm25_str=2131362388;

		public static final int point_of_departure=2131362268;

		public static final int preview=2131362466;

		public static final int progress_info=2131361888;

		public static final int publicRransit=2131362267;

		public static final int publish=2131362475;

		public static final int publish_d=2131362476;

		/**
		 * Ids within this class are unique per name. Two names that share a value would make one
		 * of them resolve to the other's text, so duplicates must never be introduced when adding
		 * entries.
		 */
		public static final int pull_to_refresh_from_bottom_pull_label=2131361792;

		public static final int pull_to_refresh_from_bottom_refreshing_label=2131361794;

		public static final int pull_to_refresh_from_bottom_release_label=2131361793;

		public static final int pull_to_refresh_pull_label=2131362515;

		public static final int pull_to_refresh_refreshing_label=2131362517;

		public static final int pull_to_refresh_release_label=2131362516;

		public static final int pull_to_refresh_tap_label=2131362518;

		public static final int pulldown_refresh=2131362258;

		public static final int pullup_refresh=2131362257;

		public static final int query=2131361914;

		public static final int radius_1000=2131362135;

		public static final int radius_1500=2131362136;

		public static final int radius_2000=2131362137;

		public static final int radius_500=2131362134;

		public static final int rail_transfer=2131362116;

		public static final int walk_navigation=2131362117;

		public static final int real_time_bus_setting_tilte=2131361963;

		public static final int real_time_bus_setting_tip=2131361967;

		public static final int real_time_road=2131361992;

		public static final int really_want_to_call=2131362495;

		public static final int recently_modified=2131362260;

		public static final int recharge=2131362501;

		public static final int recharge_cost=2131362504;

		public static final int recharge_description=2131362498;

		public static final int recharge_prompt=2131362500;

		public static final int record=2131362472;

		public static final int recover_password=2131361897;

		public static final int refreshing=2131362261;

		public static final int register=2131361895;

		public static final int release_refresh=2131362256;

		public static final int repeat_new_password=2131362233;

		public static final int reset_password_failed=2131362234;

		public static final int report=2131362489;

		public static final int report_content=2131362109;

		public static final int right_list_about_1=2131361942;

		public static final int right_list_about_4=2131361941;

		public static final int right_list_about_5=2131361940;

		public static final int right_list_feedback_1=2131361943;

		public static final int right_list_feedback_2=2131361944;

		public static final int right_list_feedback_3=2131361945;

		public static final int right_list_feedback_4=2131361946;

		public static final int right_list_feedback_6_null=2131361953;

		public static final int right_list_item2=2131361934;

		public static final int right_list_item2_1=2131362263;

		public static final int right_list_item2_2=2131362264;

		public static final int right_list_item3=2131361935;

		public static final int right_list_item4=2131361936;

		public static final int right_list_item5=2131361937;

		public static final int right_list_item6=2131361938;

		public static final int right_list_item7=2131361939;

		public static final int right_list_set_1=2131361932;

		public static final int right_list_set_2=2131361933;

		public static final int right_list_title=2131361931;

		public static final int road_info_report=2131362474;

		public static final int road_report_content_is_required=2131362478;

		public static final int road_report_prompt1=2131362486;

		public static final int road_report_prompt2=2131362487;

		public static final int road_reportype_isrequired=2131362479;

		public static final int robot_help=2131362384;

		public static final int robot_prompt=2131362382;

		public static final int robot_search_more=2131362385;

		public static final int round=2131362138;

		public static final int route_failed=2131362207;

		public static final int route_is_required=2131362211;

		public static final int route_name=2131362205;

		public static final int route_plan_detail_title=2131362068;

		public static final int route_plan_title=2131362067;

		public static final int sail_place=2131362371;

		public static final int schoolbus_carN_need=2131362165;

		public static final int schoolbus_carNumber=2131362170;

		public static final int schoolbus_driverName=2131362171;

		public static final int schoolbus_driverNumber=2131362172;

		public static final int schoolbus_queryrefresh=2131362164;

		public static final int schoolbus_studentInfo=2131362166;

		public static final int schoolbus_studentsName=2131362167;

		public static final int schoolbus_swipeTime=2131362168;

		public static final int schoolbus_swipeType=2131362169;

		public static final int search=2131362403;

		public static final int search_result=2131362335;

		public static final int search_result_list=2131362337;

		/**
		 * The _d variants are separate resources with their own ids, for example 2131362336 here
		 * against 2131362337 for search_result_list. One must never be passed where the other is
		 * expected.
		 */
		public static final int search_result_list_d=2131362336;
		
		public static final int secretary=2131362177;
		
		public static final int secretary_attention_road=2131362182;
		
		public static final int secretary_dear_user=2131362181;
		
		public static final int secretary_detailcount=2131362179;
		
		public static final int secretary_detailtitle=2131362178;
		
		public static final int secretary_jumptravelplan=2131362180;
		
		public static final int secretary_title=2131362176;

		public static final int see_you_btn=2131362229;

		public static final int select_address=2131362473;

		public static final int select_address_hint=2131362431;

		public static final int select_album=2131362465;

		public static final int select_end_city=2131362286;

		public static final int select_end_region=2131362288;

		public static final int select_end_station=2131362289;

		public static final int select_location=2131362461;

		public static final int select_start_city=2131362283;

		public static final int select_start_station=2131362287;

		public static final int select_station=2131362278;

		public static final int selectedRequire=2131362406;

		public static final int send=2131362383;

		public static final int serviceGuide_queryfailure=2131362411;

		public static final int serviceGuide_queryfailure_d=2131362412;

		public static final int services_search=2131361973;

		public static final int setting=2131361915;

		public static final int setting_cmsj=2131362191;

		public static final int setting_offline_download=2131362026;

		public static final int setting_offline_downloading=2131362027;

		public static final int setting_offline_map=2131362025;

		public static final int setting_offline_new=2131362030;

		public static final int setting_offline_pausedownload=2131362029;

		public static final int setting_offline_startdownload=2131362028;

		public static final int setting_xbsj=2131362192;

		public static final int shared_content=2131361979;

		public static final int ship_type=2131362376;

		public static final int site=2131361980;

		public static final int start=2131362295;

		public static final int startTime=2131362401;

		public static final int start_city=2131362284;

		public static final int start_date=2131362290;

		public static final int start_end=2131362293;

		public static final int start_place=2131362203;

		public static final int start_point=2131362110;

		public static final int start_record=2131362469;

		public static final int start_station=2131362326;

		public static final int start_time=2131362321;

		public static final int stop=2131362122;

		public static final int stop_emypty_promtp=2131362065;

		public static final int submit=2131361874;

		public static final int sure=2131361873;

		public static final int sure_exit_message=2131361876;

		public static final int sure_logout=2131361881;

		public static final int sure_title=2131361875;

		public static final int tabString1=2131362097;

		public static final int tabString2=2131362098;

		public static final int tabString3=2131362099;

		public static final int tabString4=2131362100;

		public static final int tabString5=2131362101;

		public static final int tabString6=2131362102;

		public static final int take=2131362297;

		public static final int taxi_cost_prompt=2131362126;

		public static final int taxi_cost_prompt2=2131362127;

		public static final int taxi_cost_prompt3=2131362128;

		public static final int taxi_cost_prompt4=2131362129;

		public static final int taxi_cost_prompt5=2131362130;

		public static final int taxi_cost_prompt6=2131362131;

		public static final int taxi_str1=2131361977;

		public static final int taxi_str3=2131361978;

		public static final int telephone=2131362379;

		public static final int testAppointment_expirationtime=2131362445;

		public static final int testAppointment_inputCertifyNumber=2131362451;

		public static final int testAppointment_inputRightCarNumber=2131362449;

		public static final int testAppointment_inputRightNumber=2131362450;

		public static final int testAppointment_inputphoneNumber=2131362452;

		public static final int testAppointment_noAppointData=2131362463;

		public static final int testAppointment_noDataNow=2131362459;

		public static final int testAppointment_queryInput=2131362446;

		public static final int ticket_search=2131362319;

		public static final int time=2131362294;

		public static final int time_interval=2131362190;

		public static final int time_is_required=2131362209;

		public static final int title2=2131361910;

		public static final int title4=2131362017;
		/**
		 * Separate constant from title4 with its own id, 2131362019. The suffix does not imply the
		 * two values are related or adjacent.
		 */
		public static final int title4_1=2131362019;

		public static final int title5=2131362276;

		public static final int title6=2131362275;
		public static final int title7=2131361913;
		public static final int title9=2131361919;

		public static final int to=2131362096;

		public static final int toast_message1=2131362142;

		public static final int toast_message2=2131362143;

		public static final int toast_message3=2131362144;

		public static final int toast_message4=2131362145;

		public static final int toast_message5=2131362146;

		public static final int toast_message6=2131362003;

		public static final int total_day=2131362322;

		public static final int total_station=2131362327;

		public static final int traffic_hotline=2131362363;

		public static final int traffic_hotline_comment=2131362364;

		public static final int traffic_hotline_comment_info=2131362365;

		public static final int traffic_info_empty=2131362315;

		public static final int train=2131362114;

		public static final int train_history_record=2131362281;

		public static final int train_list=2131362291;

		public static final int train_query_prompt=2131362279;

		public static final int train_searching=2131362312;

		public static final int train_total=2131362292;

		public static final int transfer_input_title1=2131362066;

		public static final int transportService_as=2131362422;

		public static final int transportService_queryfailure=2131362419;

		public static final int transportService_queryfailure_d=2131362420;

		public static final int transportService_title=2131362421;

		public static final int travel_map=2131362078;

		public static final int travel_prompt1=2131362079;

		public static final int travel_prompt10=2131362085;

		public static final int travel_prompt11=2131362086;

		public static final int travel_prompt12=2131362087;

		public static final int travel_prompt13=2131362088;

		public static final int travel_prompt14=2131362089;

		public static final int travel_prompt15=2131362090;

		public static final int travel_prompt16=2131362091;

		public static final int travel_prompt17=2131362092;

		public static final int travel_prompt18=2131362093;

		public static final int travel_prompt19=2131362094;

		public static final int travel_prompt2=2131362196;

		public static final int travel_prompt3=2131362197;

		public static final int travel_prompt4=2131362198;

		public static final int travel_prompt5=2131362080;

		public static final int travel_prompt6=2131362081;

		public static final int travel_prompt7=2131362082;

		public static final int travel_prompt8=2131362083;

		public static final int travel_prompt9=2131362084;

		public static final int trip_mode=2131362270;

		public static final int two_dimension_code=2131361954;

		public static final int type=2131362311;

		public static final int umeng_example_home_btn_plus=2131362567;

		public static final int umeng_socialize_back=2131362522;

		public static final int umeng_socialize_cancel_btn_str=2131362570;

		public static final int umeng_socialize_comment=2131362520;

		public static final int umeng_socialize_comment_detail=2131362521;

		public static final int umeng_socialize_content_hint=2131362569;

		public static final int umeng_socialize_friends=2131362524;

		public static final int umeng_socialize_img_des=2131362572;

		public static final int umeng_socialize_login=2131362535;

		public static final int umeng_socialize_login_qq=2131362534;

		public static final int umeng_socialize_msg_hor=2131362530;

		public static final int umeng_socialize_msg_min=2131362529;

		public static final int umeng_socialize_msg_sec=2131362528;

		public static final int umeng_socialize_near_At=2131362523;

		public static final int umeng_socialize_network_break_alert=2131362519;

		public static final int umeng_socialize_send=2131362525;

		public static final int umeng_socialize_send_btn_str=2131362571;

		public static final int umeng_socialize_share=2131362573;

		public static final int umeng_socialize_share_content=2131362533;

		public static final int umeng_socialize_text_add_custom_platform=2131362566;

		public static final int umeng_socialize_text_authorize=2131362537;

		public static final int umeng_socialize_text_choose_account=2131362536;

		public static final int umeng_socialize_text_comment_hint=2131362541;

		public static final int umeng_socialize_text_douban_key=2131362563;

		public static final int umeng_socialize_text_friend_list=2131362542;

		public static final int umeng_socialize_text_loading_message=2131362557;

		public static final int umeng_socialize_text_login_fail=2131362540;

		public static final int umeng_socialize_text_qq_key=2131362560;

		public static final int umeng_socialize_text_qq_zone_key=2131362561;

		public static final int umeng_socialize_text_renren_key=2131362562;

		public static final int umeng_socialize_text_sina_key=2131362559;

		public static final int umeng_socialize_text_tencent_key=2131362558;

		public static final int umeng_socialize_text_tencent_no_connection=2131362544;

		public static final int umeng_socialize_text_tencent_no_install=2131362547;

		public static final int umeng_socialize_text_tencent_oauth_login_fail=2131362545;

		public static final int umeng_socialize_text_tencent_version_no_match=2131362546;

		public static final int umeng_socialize_text_ucenter=2131362539;

		public static final int umeng_socialize_text_unauthorize=2131362538;

		public static final int umeng_socialize_text_visitor=2131362543;

		public static final int umeng_socialize_text_waitting=2131362548;

		public static final int umeng_socialize_text_waitting_message=2131362556;

		public static final int umeng_socialize_text_waitting_qq=2131362553;

		public static final int umeng_socialize_text_waitting_qzone=2131362554;

		public static final int umeng_socialize_text_waitting_redirect=2131362555;

		public static final int umeng_socialize_text_waitting_share=2131362568;

		public static final int umeng_socialize_text_waitting_weixin=2131362549;

		public static final int umeng_socialize_text_waitting_weixin_circle=2131362550;

		public static final int umeng_socialize_text_waitting_yixin=2131362551;

		public static final int umeng_socialize_text_waitting_yixin_circle=2131362552;

		public static final int umeng_socialize_text_weixin_circle_key=2131362565;

		public static final int umeng_socialize_text_weixin_key=2131362564;

		public static final int umeng_socialize_tip_blacklist=2131362526;

		public static final int umeng_socialize_tip_loginfailed=2131362527;

		public static final int umeng_socialize_ucenter_login_title_guide=2131362531;

		public static final int umeng_socialize_ucenter_login_title_platform=2131362532;

		public static final int unlicensedRepor_Content=2131362477;

		public static final int update_download_url_is_required=2131361890;

		public static final int user_info_config=2131362248;

		public static final int user_info_prompt1=2131362250;

		public static final int user_info_prompt2=2131362249;

		public static final int user_name=2131361893;

		public static final int user_name_is_required=2131361898;

		public static final int user_name_length_over=2131362237;

		public static final int user_shared=2131362491;

		public static final int version_msg1=2131362221;

		public static final int version_msg2=2131362222;

		public static final int version_msg3=2131362223;

		public static final int version_msg4=2131362224;

		public static final int version_msg5=2131362225;

		public static final int version_no=2131361871;

		public static final int version_update=2131362215;

		public static final int version_update_msg1=2131362218;

		public static final int version_update_msg2=2131362219;

		public static final int version_update_msg3=2131362220;

		public static final int water_transport_line=2131362367;

		public static final int water_transport_search_hint1=2131362369;

		public static final int water_transport_search_hint2=2131362370;

		public static final int water_transport_station=2131362368;

		public static final int weixin=2131362435;

		public static final int workday_is_required=2131362210;

		public static final int xibie=2131362298;

		public static final int yupiaoxinxi=2131362299;

		public static final int z_a_end_city_error=2131362226;

		public static final int z_detail_parse_failed=2131362227;

		public static final int z_search_failed=2131362074;

		public static final int z_send_data=2131362228;
	}

	/** Style resource ids (theme and custom style ids defined in resources). */
	public static final class StyleIds {

		/**
		 * Style ids follow the same rules as the string ids. They are inlined into callers, they
		 * must match the resource table, and they are not ordered by name. They are meant for
		 * calls that take a style resource id, such as a theme or dialog style argument, and are
		 * not interchangeable with the string ids above.
		 */
		public static final int AnimBottom=2131427338;

		public static final int ConfirmDialogIOSStyle=2131427355;

		public static final int MyDialog=2131427348;

		public static final int MyDialogStyleTop=2131427344;

		public static final int StopLineEmptyPromptText=2131427345;

		public static final int Theme_UMDefault=2131427365;

		public static final int Theme_UMDialog=2131427364;

		public static final int TransferInput=2131427346;

		/**
		 * This constant has the smallest value in the style block, 2131427328, and the others rise
		 * from there. Adjacency is still no guarantee of any relation between styles.
		 */
		public static final int app_base_style=2131427328;

		public static final int app_button=2131427336;

		public static final int app_button_query_bottom=2131427341;

		public static final int app_diverline_style=2131427340;

		public static final int app_list_style=2131427339;

		public static final int app_list_text=2131427347;

		public static final int app_login_button=2131427337;

		public static final int app_recover_button=2131427343;

		public static final int app_text_title=2131427331;

		public static final int app_top_bar_button=2131427329;

		public static final int app_top_bar_button_white=2131427330;

		public static final int app_water_bus_list_info=2131427342;

		public static final int chat_content_left_style=2131427350;

		public static final int chat_content_right_style=2131427351;

		public static final int chat_text_date_style=2131427352;

		public static final int chat_text_name_style=2131427349;

		public static final int flightQueryNotesInfo=2131427353;

		public static final int login_register_style=2131427354;

		public static final int text_lostfound=2131427332;

		public static final int time__listItem_LostFound=2131427334;

		public static final int time__text_lostfound=2131427333;

		public static final int title__listItem_LostFound=2131427335;

		public static final int umeng_socialize_action_bar_item_im=2131427357;

		public static final int umeng_socialize_action_bar_item_tv=2131427358;

		public static final int umeng_socialize_action_bar_itemlayout=2131427356;

		public static final int umeng_socialize_dialog_anim_fade=2131427362;

		public static final int umeng_socialize_dialog_animations=2131427361;

		public static final int umeng_socialize_divider=2131427366;

		public static final int umeng_socialize_edit_padding=2131427368;

		public static final int umeng_socialize_list_item=2131427367;

		public static final int umeng_socialize_popup_dialog=2131427360;

		public static final int umeng_socialize_popup_dialog_anim=2131427359;

		public static final int umeng_socialize_shareboard_animation=2131427363;
	}

	/** Indices into the TypedArrays of custom styleable attributes. */
	public static final class StyleableIds {

		/**
		 * Index 0 into the one-element CallNumberView array below. It is the only valid index for
		 * that array, and any other value passed to a TypedArray obtained with CallNumberView
		 * falls outside it.
		 */
		public static final int CallNumberView_title_text=0;

		/** Attributes that can be used with a CallNumberView. */
		public static final int[] CallNumberView={
			0x7f010001
		};

		/** Attributes that can be used with a HorizontalListView. */
		public static final int[] HorizontalListView={
			0x010100e0, 0x01010129, 0x010103a5, 0x7f010000
		};

		/** Drawable drawn between the items of a HorizontalListView. */
		public static final int HorizontalListView_android_divider=1;

		/** Defines the length of the horizontal fading edge. */
		public static final int HorizontalListView_android_fadingEdgeLength=0;

		/** Set whether the horizontal fading edges should be used. */
		public static final int HorizontalListView_android_requiresFadingEdge=2;

		/** Width of the dividers. */
		public static final int HorizontalListView_dividerWidth=3;

		/** The Drawable for the Adapter View's background. */
		public static final int PullToRefresh_ptrAdapterViewBackground=16;

		/** The animation style to use when pulling. */
		public static final int PullToRefresh_ptrAnimationStyle=12;

		/** Drawable to use as Loading Indicator. Changes both Header and Footer. */
		public static final int PullToRefresh_ptrDrawable=6;

		/** Drawable to use as Loading Indicator in the bottom/end. */
		public static final int PullToRefresh_ptrDrawableBottom=18;

		/** Drawable to use as Loading Indicator in the end position. */
		public static final int PullToRefresh_ptrDrawableEnd=8;

		/** Drawable to use as Loading Indicator in the start position. */
		public static final int PullToRefresh_ptrDrawableStart=7;

		/** Drawable to use as Loading Indicator in the top/start. */
		public static final int PullToRefresh_ptrDrawableTop=17;

		/** Background of the view that includes the whole header view. */
		public static final int PullToRefresh_ptrHeaderBackground=1;

		/** Text Color of the Loading Header/Footer's SubHeader Text */
		public static final int PullToRefresh_ptrHeaderSubTextColor=3;

		/** Style of Loading Header/Footer's Text. */
		public static final int PullToRefresh_ptrHeaderTextAppearance=10;

		/** Text Color of the Loading Header/Footer's Header Text */
		public static final int PullToRefresh_ptrHeaderTextColor=2;

		/**
		 * Index 14 into the PullToRefresh array above. The array holds 19 attribute ids, so every
		 * PullToRefresh_* index must stay within 0 to 18. Each index is tied to its position in
		 * that array: reordering, inserting or removing an entry there moves the meaning of every
		 * index after it, so the array and these constants have to change together.
		 */
		public static final int PullToRefresh_ptrListViewExtrasEnabled=14;

		/** Define whether Ptr should be both Pulled Down, and Pulled Up. */
		public static final int PullToRefresh_ptrMode=4;

		/** Whether Android's built-in Over Scroll should be utilised for this Ptr. */
		public static final int PullToRefresh_ptrOverScroll=9;

		/** Attributes that can be used with a PullToRefresh view. */
		public static final int[] PullToRefresh={
			0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
			0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
			0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
			0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011,
			0x7f010012, 0x7f010013, 0x7f010014
		};

		/** The Drawable to use for the Refreshable View's background. */
		public static final int PullToRefresh_ptrRefreshableViewBackground=0;

		/**
		 * Index 15 into PullToRefresh. It pairs with the sixteenth entry of the array, and a
		 * TypedArray read with this index returns whatever attribute sits at that position. If the
		 * array changes, this value must be kept in step with it.
		 */
		public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;

		/**
		 * Index 13 into PullToRefresh. Like the other indices, it is only meaningful against the
		 * exact array it was produced with. Reading it from a TypedArray obtained with any other
		 * attribute array returns an unrelated value.
		 */
		public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;

		/** Whether the Indicator overlay(s) should be used. */
		public static final int PullToRefresh_ptrShowIndicator=5;

		/**
		 * Index 11 into PullToRefresh, the twelfth of its 19 entries. Indices here are not
		 * declared in numeric order, so scan by value rather than by position in the file when
		 * checking for gaps or duplicates.
		 */
		public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;
	}
}
