package com.welvitor.tct;

// Generated resource identifiers for the app.
public final class ResourceIds {

    // Identifiers of the app's string resources.
    public static final class StringIds {
        /**
         * These are compile-time constants, so every class that reads one gets the number copied
         * into it. If an identifier is renumbered, all users must be rebuilt with it, or they will
         * keep looking up the old number.
         */
        public static final int SQL_LOAD_ALL_FROM_BUS_LINE_HISTORY = 2131361817;
        public static final int SQL_LOAD_ALL_FROM_BUS_STATION_HISTORY = 2131361820;
        public static final int SQL_LOAD_ALL_FROM_BUS_TRANSFER_HISTORY = 2131361823;
        public static final int SQL_LOAD_ALL_FROM_CONVENIENCE_HISTORY = 2131361828;
        /**
         * The three FUNCTIONS_TABLE loaders are separate identifiers for separate strings. The
         * sort and visibility variants do not derive from the plain one.
         */
        public static final int SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE = 2131361795;
        public static final int SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE_BY_SORT = 2131361796;
        public static final int SQL_LOAD_ALL_FROM_FUNCTIONS_TABLE_BY_VISIBILITY = 2131361797;
        public static final int SQL_LOAD_ALL_FROM_NBT_AIRQUERY_CITY = 2131361866;
        public static final int SQL_LOAD_ALL_FROM_NBT_AIRQUERY_HISTORY_CITY = 2131361867;
        public static final int SQL_LOAD_ALL_FROM_NBT_ALL_CITY = 2131361851;
        public static final int SQL_LOAD_ALL_FROM_NBT_ALL_HISTORY_CITY = 2131361852;
        public static final int SQL_LOAD_ALL_FROM_NBT_TRAINQUERY_CITY = 2131361855;
        public static final int SQL_LOAD_ALL_FROM_NBT_TRAINQUERY_HISTORY_CITY = 2131361856;
        public static final int SQL_LOAD_ALL_FROM_PARKING_HISTORY = 2131361832;
        public static final int SQL_LOAD_ALL_FROM_PASSENGER_HISTORY_ROUTE = 2131361859;
        public static final int SQL_LOAD_ALL_FROM_PUBLIC_TRAFFIC_HISTORY = 2131361841;
        public static final int SQL_LOAD_ALL_FROM_PUSH_MESSAGE_TABLE = 2131361809;
        public static final int SQL_LOAD_ALL_FROM_PUSH_MESSAGE_TABLE_BY_USERID = 2131361810;
        public static final int SQL_LOAD_ALL_FROM_SELF_DRIVING_HISTORY = 2131361846;
        public static final int SQL_LOAD_READED_FROM_PUSH_MESSAGE_TABLE = 2131361811;
        public static final int SQL_LOAD_UNREAD_BUSINESS_FROM_PUSH_MESSAGE_TABLE = 2131361815;
        /**
         * Each _COUNT entry has its own identifier, distinct from the list query beside it.
         * Picking the wrong one returns a different string.
         */
        public static final int SQL_LOAD_UNREAD_BUSINESS_FROM_PUSH_MESSAGE_TABLE_COUNT = 2131361814;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE = 2131361808;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT = 2131361812;
        /**
         * The BY_USERID variant is its own resource and does not share a value with the unfiltered
         * count above it.
         */
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT_BY_USERID = 2131361813;
        /**
         * FUCTIONS and QURY in these names are spelled as generated. Code must use these exact
         * spellings, and a corrected spelling is a different, nonexistent field.
         */
        public static final int SQL_QUERY_SET_FUCTIONS_TABLE_BY_NAME = 2131361802;
        public static final int SQL_QURY_ALL_FROM_MY_HOME_COMPANY_HISTORY = 2131361837;
        public static final int SQL_QURY_KEY_FROM_BUS_TRANSFER_HISTORY = 2131361826;
        public static final int SQL_QURY_KEY_FROM_CONVENIENCE_HISTORY = 2131361831;
        public static final int SQL_QURY_KEY_FROM_MY_HOME_COMPANY_HISTORY = 2131361836;
        public static final int SQL_QURY_KEY_FROM_PARKING_HISTORY = 2131361835;
        public static final int SQL_QURY_KEY_FROM_PASSENGER_HISTORY_ROUTE = 2131361864;
        public static final int SQL_QURY_KEY_FROM_PUBLIC_TRAFFIC_HISTORY = 2131361844;
        public static final int SQL_QURY_KEY_FROM_SELF_DRIVING_HISTORY = 2131361850;
        public static final int SQL_SELECT_THE_FIRST_RECORD_FROM_PASSENGER_HISTORY_ROUTE = 2131361863;
        public static final int SQL_UPDATE_PUSH_MESSAGE_TABLE_BY_PUSHID = 2131361807;
        /**
         * The BY_APPID and BY_NAME update entries are separate resources with separate values, so
         * choosing between them picks a different stored string.
         */
        public static final int SQL_UPDATE_SET_FUCTIONS_TABLE_BY_APPID = 2131361800;
        public static final int SQL_UPDATE_SET_FUCTIONS_TABLE_BY_NAME = 2131361799;
        public static final int SelfDrivingTravel = 2131362266;
        public static final int UnlicensedReport_phone = 2131362426;
        public static final int UnlicensedReport_title_hint = 2131362428;
        public static final int UnlicensedReport_type = 2131362425;
        public static final int VehicleType = 2131362405;
        public static final int Y_SIT = 2131362308;
        public static final int Y_SLEEP = 2131362306;
        public static final int about_download_str = 2131361955;
        public static final int account = 2131361892;
        public static final int add_app = 2131361886;
        public static final int afternoon = 2131362324;
        public static final int airplane = 2131362115;
        public static final int album = 2131362467;
        public static final int already_add_app = 2131361958;
        public static final int apk_download_path_failed = 2131362493;
        public static final int app_name = 2131361870;
        public static final int app_prompt = 2131361920;
        public static final int app_str_back = 2131361884;
        public static final int app_str_back_d = 2131361885;
        public static final int arrival_place = 2131362372;
        public static final int at = 2131362104;
        public static final int audio_only_one = 2131362481;
        public static final int authcode = 2131361907;
        public static final int authcode_get = 2131361905;
        public static final int authcode_not_get = 2131361906;
        public static final int bicycle_address = 2131361999;
        public static final int bicycle_count = 2131361996;
        public static final int bicycle_detail_title = 2131361995;
        public static final int bicycle_distance = 2131361998;
        public static final int bicycle_fault = 2131362008;
        public static final int bicycle_fault_space = 2131362007;
        public static final int bicycle_name = 2131362000;
        public static final int bicycle_notice_info = 2131361994;
        public static final int bicycle_piles_exception = 2131362005;
        public static final int bicycle_piles_normal = 2131362004;
        public static final int bicycle_prompt1 = 2131362001;
        public static final int bicycle_prompt2 = 2131362002;
        public static final int bicycle_space = 2131361997;
        public static final int bicycle_total_piles = 2131362006;
        /**
         * This name and btn_testAppointment_appointtime differ only in letter case. Java treats
         * them as two fields holding two different identifiers.
         */
        public static final int btn_testAppointment_appointTime = 2131362455;
        /**
         * This is distinct from btn_testAppointment_appointTime above. Swapping the case picks the
         * other resource.
         */
        public static final int btn_testAppointment_appointtime = 2131362457;
        public static final int btn_testAppointment_carNumber = 2131362447;
        public static final int btn_testAppointment_certifi = 2131362456;
        public static final int btn_testAppointment_certifiNumber = 2131362462;
        public static final int btn_testAppointment_inputCarNumber = 2131362448;
        public static final int btn_testAppointment_inputCertif = 2131362453;
        public static final int btn_testAppointment_inputTime = 2131362454;
        public static final int btn_testAppointment_mine = 2131362440;
        public static final int btn_testAppointment_phoneNumber = 2131362458;
        public static final int btn_testAppointment_produce = 2131362441;
        public static final int btn_testAppointment_query = 2131362442;
        public static final int btn_testAppointment_querytime = 2131362444;
        public static final int btn_testAppointment_request = 2131362443;
        public static final int btn_testAppointment_type = 2131362460;
        public static final int btn_testAppointment_type_not_empty = 2131362464;
        public static final int bus = 2131362113;
        public static final int bus_card_numb = 2131362499;
        public static final int bus_card_numb_not_found = 2131362512;
        public static final int bus_card_recharge = 2131362496;
        public static final int bus_custom_hint29_str = 2131362277;
        public static final int bus_going = 2131361960;
        public static final int bus_line = 2131362106;
        public static final int bus_station = 2131361982;
        public static final int bus_stoped = 2131361961;
        public static final int bus_stoping = 2131361962;
        public static final int bus_timing_explain_msg1 = 2131361929;
        public static final int bus_timing_explain_msg2 = 2131361930;
        public static final int bus_transfer_history_record = 2131362069;
        public static final int business_numb = 2131362511;
        public static final int busquery_GPS_prompt = 2131362048;
        public static final int busquery_bell = 2131362053;
        public static final int busquery_bell_v = 2131362055;
        public static final int busquery_collect_prompt = 2131362060;
        public static final int busquery_five_second = 2131362050;
        public static final int busquery_from = 2131362037;
        public static final int busquery_history_record = 2131362046;
        public static final int busquery_history_stations = 2131362062;
        public static final int busquery_hot_line = 2131362036;
        public static final int busquery_line = 2131362032;
        public static final int busquery_line_detail = 2131362040;
        public static final int busquery_line_hint = 2131362041;
        public static final int busquery_live_change = 2131362043;
        public static final int busquery_live_feedback = 2131362044;
        public static final int busquery_live_tip = 2131362049;
        public static final int busquery_live_title = 2131362039;
        public static final int busquery_livebus_line_info_failed = 2131362387;
        public static final int busquery_no_prompt = 2131362056;
        public static final int busquery_one = 2131362057;
        public static final int busquery_return = 2131362047;
        public static final int busquery_setting_fresh_time = 2131361964;
        public static final int busquery_setting_notify_mothod = 2131361965;
        public static final int busquery_setting_station_count = 2131361966;
        public static final int busquery_station = 2131362033;
        public static final int busquery_station_detail_title = 2131362034;
        public static final int busquery_station_hint = 2131362042;
        public static final int busquery_station_prompt = 2131362061;
        public static final int busquery_ten_second = 2131362051;
        public static final int busquery_thirty_second = 2131362052;
        public static final int busquery_three = 2131362059;
        public static final int busquery_time = 2131362045;
        public static final int busquery_to = 2131362038;
        public static final int busquery_transfer = 2131362031;
        public static final int busquery_two = 2131362058;
        public static final int busquery_vibration = 2131362054;
        public static final int busquery_wireless = 2131362035;
        public static final int call_number = 2131362492;
        public static final int call_taxi_info_submit_sorry = 2131362107;
        public static final int camera = 2131362471;
        public static final int cancel = 2131361872;
        public static final int cancel_record = 2131362484;
        public static final int carNumber_UnlicensedReport = 2131362424;
        public static final int city_hint = 2131362274;
        public static final int clear = 2131361900;
        public static final int click_select = 2131362318;
        public static final int coach_ticket_str0 = 2131362317;
        public static final int coach_ticket_str107 = 2131362103;
        public static final int coach_ticket_str50 = 2131362016;
        public static final int code_confirm_failed = 2131362255;
        public static final int code_failed = 2131362253;
        public static final int code_is_required = 2131362254;
        public static final int code_success = 2131362252;
        public static final int collection_str = 2131362389;
        public static final int collection_str1 = 2131361983;
        public static final int collection_str2 = 2131361988;
        public static final int collection_str3 = 2131361989;
        public static final int collection_str4 = 2131361985;
        public static final int collection_str5 = 2131361984;
        public static final int collection_str6 = 2131362123;
        public static final int collection_str7 = 2131361986;
        public static final int collection_str8 = 2131361987;
        /**
         * This entry carries a library's name prefix but sits in the same table. Its value follows
         * the same numbering as the app's own strings.
         */
        public static final int com_facebook_loading = 2131362574;
        public static final int complaint_phone = 2131362378;
        public static final int comprehensive_travel_bicycle_prompt = 2131362118;
        public static final int comprehensive_travel_nearby_choose = 2131362133;
        public static final int compute = 2131362105;
        public static final int confirm_login = 2131362251;
        public static final int confirm_password = 2131361901;
        public static final int confirm_user_phone = 2131362513;
        public static final int contain_string = 2131362112;
        public static final int content_title = 2131362429;
        /**
         * The conv_app_ suffix numbers do not track the identifier values, so a suffix cannot be
         * computed from an identifier or the reverse.
         */
        public static final int conv_app_1 = 2131362152;
        public static final int conv_app_10 = 2131362150;
        public static final int conv_app_11 = 2131362159;
        public static final int conv_app_2 = 2131362153;
        public static final int conv_app_3 = 2131362151;
        public static final int conv_app_4 = 2131362154;
        public static final int conv_app_5 = 2131362155;
        public static final int conv_app_6 = 2131362156;
        public static final int conv_app_7 = 2131362157;
        public static final int conv_app_8 = 2131362158;
        public static final int conv_app_9 = 2131362149;
        /**
         * The convenience_str suffixes are not contiguous and are not in value order. Each one
         * must be referenced by its exact name.
         */
        public static final int convenience_str10 = 2131362161;
        public static final int convenience_str11 = 2131362162;
        public static final int convenience_str12 = 2131362160;
        public static final int convenience_str14 = 2131362173;
        public static final int convenience_str6 = 2131362174;
        public static final int convenience_str7 = 2131361976;
        public static final int convenience_str8 = 2131362175;
        public static final int daily_prompt1 = 2131362199;
        public static final int daily_prompt2 = 2131362200;
        public static final int data_save_failed = 2131362206;
        /**
         * This lowercase-start name and noData_lostfound use the mixed casing they were generated
         * with. Lookups must match that casing exactly.
         */
        public static final int dateError_lostfound = 2131362408;
        public static final int defalut_input_city = 2131362271;
        public static final int defaultInput_rightTons = 2131362416;
        public static final int defaultInput_rightfulNumber = 2131362417;
        public static final int defaultInput_rightfulNumber2 = 2131362418;
        public static final int defaultInput_transportService = 2131362415;
        public static final int default_city = 2131362272;
        public static final int delete = 2131361990;
        public static final int delete_record = 2131362187;
        public static final int departure_time = 2131362373;
        public static final int dest_city = 2131362331;
        public static final int dest_city_d = 2131362332;
        public static final int dest_place = 2131362204;
        public static final int destination = 2131362269;
        public static final int detail_content = 2131362108;
        public static final int details = 2131361991;
        public static final int dialogComments = 2131362395;
        public static final int dialogComments2 = 2131362396;
        public static final int dialog_title = 2131361887;
        public static final int done = 2131361883;
        public static final int download_fail = 2131362217;
        public static final int download_software_package = 2131362216;
        public static final int driving_search = 2131362024;
        public static final int email = 2131362433;
        public static final int email_address = 2131361903;
        public static final int email_format = 2131361891;
        public static final int email_is_required = 2131361889;
        public static final int end = 2131362296;
        public static final int endTime = 2131362402;
        public static final int end_city = 2131362285;
        public static final int end_point = 2131362111;
        public static final int end_region = 2131362333;
        public static final int end_station = 2131362334;
        /**
         * There is no err_msg4 field, so code building these names from a counter would not find
         * one for 4.
         */
        public static final int err_msg1 = 2131362070;
        public static final int err_msg2 = 2131362071;
        public static final int err_msg3 = 2131362072;
        public static final int err_msg5 = 2131362073;
        public static final int express_company = 2131362390;
        public static final int express_info_empty = 2131361974;
        public static final int express_msg = 2131361970;
        public static final int express_order_search = 2131361972;
        public static final int external_memory_insufficient = 2131362482;
        public static final int feedback_content_hint = 2131361951;
        public static final int feedback_email_hint = 2131361952;
        public static final int feedback_type = 2131361947;
        public static final int feedback_type_failed = 2131361950;
        public static final int feedback_type_hint = 2131361948;
        public static final int feedback_type_required = 2131361949;
        public static final int filter = 2131362320;
        public static final int flightquery_bus = 2131362340;
        public static final int flightquery_list = 2131362342;
        public static final int flightquery_time = 2131362339;
        public static final int flightquery_total = 2131362343;
        public static final int flightquery_trends = 2131362341;
        public static final int flightqueryinfo_choosecity = 2131362345;
        public static final int flightqueryinfo_comment = 2131362353;
        public static final int flightqueryinfo_end = 2131362350;
        public static final int flightqueryinfo_halfway = 2131362355;
        public static final int flightqueryinfo_importent_comment = 2131362360;
        public static final int flightqueryinfo_importent_note = 2131362361;
        public static final int flightqueryinfo_plan_in = 2131362351;
        public static final int flightqueryinfo_plan_out = 2131362348;
        public static final int flightqueryinfo_predict_in = 2131362352;
        public static final int flightqueryinfo_predict_out = 2131362349;
        public static final int flightqueryinfo_reason = 2131362354;
        public static final int flightqueryinfo_start = 2131362346;
        public static final int flightqueryinfo_start2 = 2131362347;
        public static final int flightqueryinfo_start_time = 2131362358;
        public static final int flightqueryinfo_state = 2131362356;
        public static final int flightqueryinfo_stop_stations = 2131362359;
        public static final int flightqueryinfo_ticket_price = 2131362357;
        public static final int fligtquery_airport_name = 2131362344;
        public static final int folder_failed = 2131362483;
        public static final int folder_update_content = 2131362494;
        public static final int from = 2131362095;
        public static final int function_OneKeyRescue = 2131362391;
        public static final int function_SchoolBus = 2131362163;
        public static final int function_TestAppointment = 2131362437;
        public static final int function_TestAppointment_d = 2131362438;
        public static final int function_TestAppointment_d2 = 2131362439;
        public static final int function_UnlicensedReport = 2131362423;
        public static final int function_all_fuctions = 2131361957;
        public static final int function_bicycle = 2131361993;
        public static final int function_comments = 2131361921;
        public static final int function_express_name = 2131361969;
        public static final int function_flight = 2131362338;
        public static final int function_lostFound = 2131362399;
        public static final int function_maintenancepoint_name = 2131361968;
        public static final int function_news_info = 2131362314;
        public static final int function_park = 2131362009;
        public static final int function_passenger = 2131362316;
        public static final int function_people_service = 2131362362;
        public static final int function_realtimebus_name = 2131361959;
        public static final int function_road_report = 2131362488;
        public static final int function_robot = 2131362381;
        public static final int function_service = 2131362147;
        public static final int function_serviceGuide = 2131362409;
        public static final int function_taxi_location = 2131361975;
        public static final int function_traffic_info = 2131362313;
        public static final int function_train = 2131362282;
        public static final int function_transportService = 2131362414;
        public static final int function_travelPlanning = 2131362265;
        public static final int function_waterP = 2131362366;
        public static final int get_off_the_bus = 2131362120;
        public static final int get_on_the_bus = 2131362119;
        public static final int getting_address = 2131362213;
        public static final int go_home = 2131362186;
        public static final int go_home_setting = 2131362189;
        public static final int go_home_setting_prompt = 2131362202;
        public static final int go_home_time = 2131362195;
        public static final int go_to_work = 2131362185;
        public static final int go_to_work_setting = 2131362188;
        public static final int go_to_work_setting_prompt = 2131362201;
        public static final int go_to_work_time = 2131362194;
        public static final int guide_btn_start = 2131361922;
        public static final int highway_end = 2131362121;
        public static final int hint_info1 = 2131361912;
        public static final int hint_info2 = 2131361911;
        public static final int hint_info3 = 2131362148;
        public static final int historys = 2131362273;
        public static final int hot_city = 2131362280;
        public static final int hours = 2131361918;
        public static final int infor_map_text1 = 2131362010;
        public static final int infor_map_text2 = 2131362011;
        public static final int infor_map_text3 = 2131362012;
        public static final int infor_map_text4 = 2131362013;
        public static final int infor_map_text5 = 2131362014;
        public static final int infor_map_text6 = 2131362015;
        /**
         * This name keeps its digit inside the word as generated. It is a separate identifier from
         * inputKey_ServiceGuide on the next line.
         */
        public static final int inputKey_Servic2eGuide = 2131362413;
        public static final int inputKey_ServiceGuide = 2131362410;
        public static final int input_carNumber = 2131362427;
        public static final int input_content_hint = 2131362430;
        public static final int input_email_address = 2131361904;
        public static final int input_email_hint = 2131362434;
        public static final int input_end = 2131362064;
        public static final int input_keyWord_lostFound = 2131362400;
        public static final int input_road_info = 2131362386;
        public static final int input_search_point = 2131361916;
        public static final int input_start = 2131362063;
        public static final int input_weixin_hint = 2131362436;
        public static final int input_your_email_address = 2131362245;
        public static final int input_your_new_password = 2131362247;
        public static final int input_your_orig_password = 2131362246;
        public static final int input_your_phone_number = 2131362244;
        public static final int inquiries_phone = 2131362377;
        public static final int instructions = 2131362018;
        public static final int interval_time = 2131362375;
        public static final int keyWord = 2131362404;
        public static final int last_modified = 2131362259;
        public static final int last_time = 2131362374;
        /**
         * The left_list_item suffixes skip numbers, so only the listed ones exist.
         */
        public static final int left_list_item1 = 2131361925;
        public static final int left_list_item2 = 2131361926;
        public static final int left_list_item4 = 2131361927;
        public static final int left_list_item6 = 2131361928;
        public static final int left_list_title = 2131361923;
        public static final int list = 2131361909;
        public static final int load_picture_full = 2131362468;
        public static final int loading_fail = 2131362075;
        public static final int login_failed = 2131362243;
        public static final int login_with_other = 2131361896;
        public static final int logout = 2131361924;
        public static final int map = 2131361956;
        public static final int map_geochoose_title = 2131362212;
        public static final int message2 = 2131362214;
        public static final int meter = 2131362139;
        public static final int minute = 2131361917;
        public static final int mobile_phone = 2131362432;
        public static final int more = 2131362208;
        public static final int morning = 2131362323;
        public static final int my_company = 2131362183;
        public static final int my_home = 2131362184;
        public static final int my_orders = 2131362497;
        public static final int nearby_bus_stations = 2131362140;
        public static final int new_password = 2131362231;
        public static final int new_password_is_required = 2131362235;
        public static final int next_bus = 2131362124;
        public static final int next_bus_start_time = 2131362141;
        public static final int next_next_bus = 2131362125;
        public static final int next_prompt = 2131362230;
        public static final int next_step = 2131361908;
        public static final int night = 2131362325;
        public static final int noData_lostfound = 2131362407;
        public static final int no_bus_data = 2131362077;
        public static final int no_bus_timing_data = 2131362076;
        public static final int no_location_tip = 2131362132;
        /**
         * no_network_message and no_network_message2 are separate identifiers, and neither one
         * refers to the other.
         */
        public static final int no_network_message = 2131361878;
        public static final int no_network_message2 = 2131361879;
        public static final int no_network_title = 2131361877;
        public static final int no_sdcard = 2131362480;
        public static final int not_find_app_market = 2131361882;
        public static final int official_report = 2131362490;
        public static final int order_create_date = 2131362508;
        public static final int order_detail = 2131362505;
        public static final int order_numb = 2131362507;
        public static final int order_state = 2131362506;
    }
}
