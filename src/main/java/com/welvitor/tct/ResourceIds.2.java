package com.welvitor.tct;

/**
 * Holds only int constants grouped by resource kind, with no instances and no behaviour. Every
 * field is static final with a literal initializer, so it is a compile-time constant that javac
 * copies into each class that reads it. Changing a value here leaves already-compiled callers
 * holding the old number until they are rebuilt too.
 */
public final class ResourceIds {

/**
 * Drawable IDs run in one unbroken sequence, rising by exactly 1 per line in the order the names
 * are listed. icon_bus_013 is 2130837691 and zuo_pg006 is 2130838082. The difference is 391, which
 * gives 392 entries, one per line with no gaps or repeats. Adding, removing or reordering a name
 * here without renumbering everything after it breaks that sequence. It can also make two names
 * share one value, which is legal Java but stops the values telling resources apart.
 */
public static final class Drawable {
    /**
     * The first Drawable value. Code that walks a range of these IDs by arithmetic can only rely
     * on the 392-entry contiguous block shown here, starting at this value.
     */
    public static final int icon_bus_013=2130837691;
    public static final int icon_bus_014=2130837692;
    public static final int icon_bus_015=2130837693;
    public static final int icon_bus_019=2130837694;
    public static final int icon_bus_020=2130837695;
    public static final int icon_bus_timing_002=2130837696;
    public static final int icon_bus_timing_003=2130837697;
    public static final int icon_bus_timing_004=2130837698;
    public static final int icon_bus_timing_005=2130837699;
    public static final int icon_city_zimu=2130837700;
    public static final int icon_conv_002=2130837701;
    public static final int icon_conv_010=2130837702;
    public static final int icon_conv_011=2130837703;
    public static final int icon_conv_015=2130837704;
    public static final int icon_conv_017=2130837705;
    public static final int icon_conv_020=2130837706;
    public static final int icon_conv_024=2130837707;
    public static final int icon_conv_025=2130837708;
    public static final int icon_conv_026=2130837709;
    public static final int icon_conv_027=2130837710;
    public static final int icon_conv_028=2130837711;
    public static final int icon_conv_029=2130837712;
    public static final int icon_conv_030=2130837713;
    public static final int icon_conv_031=2130837714;
    public static final int icon_conv_032=2130837715;
    public static final int icon_conv_033=2130837716;
    public static final int icon_conv_4s=2130837717;
    public static final int icon_conv_airplane_ticket=2130837718;
    public static final int icon_conv_fakuan=2130837719;
    public static final int icon_conv_gas_station=2130837720;
    public static final int icon_conv_school=2130837721;
    public static final int icon_conv_train_ticket=2130837722;
    public static final int icon_conv_weixiu=2130837723;
    public static final int icon_conv_zuling=2130837724;
    public static final int icon_daily_001=2130837725;
    public static final int icon_daily_002=2130837726;
    public static final int icon_daily_003=2130837727;
    public static final int icon_daily_004=2130837728;
    public static final int icon_daily_005=2130837729;
    public static final int icon_daily_006=2130837730;
    public static final int icon_daily_007=2130837731;
    public static final int icon_daily_008=2130837732;
    public static final int icon_daily_009=2130837733;
    public static final int icon_delete=2130837734;
    public static final int icon_delete_01=2130837735;
    public static final int icon_delete_02=2130837736;
    public static final int icon_down_notify=2130837737;
    public static final int icon_dropdown_001=2130837738;
    public static final int icon_dropdown_002=2130837739;
    public static final int icon_erquest_rescue=2130837740;
    public static final int icon_feedback_001=2130837741;
    public static final int icon_feedback_002=2130837742;
    public static final int icon_feedback_003=2130837743;
    public static final int icon_flight_001=2130837744;
    public static final int icon_flight_002=2130837745;
    public static final int icon_flight_003=2130837746;
    public static final int icon_flight_004=2130837747;
    public static final int icon_flight_005=2130837748;
    public static final int icon_flight_006=2130837749;
    public static final int icon_flight_007=2130837750;
    public static final int icon_flight_008=2130837751;
    public static final int icon_flight_009=2130837752;
    public static final int icon_flight_010=2130837753;
    public static final int icon_flight_011=2130837754;
    public static final int icon_flight_012=2130837755;
    public static final int icon_flight_bus=2130837756;
    public static final int icon_fm939_022=2130837757;
    public static final int icon_fm939_023=2130837758;
    public static final int icon_function_addfunction=2130837759;
    public static final int icon_function_delete=2130837760;
    public static final int icon_function_plusbutton=2130837761;
    public static final int icon_green_bus=2130837762;
    public static final int icon_grey_bg=2130837763;
    public static final int icon_guide_01=2130837764;
    public static final int icon_guide_02=2130837765;
    public static final int icon_guide_03=2130837766;
    public static final int icon_hot=2130837767;
    public static final int icon_information_false=2130837768;
    public static final int icon_information_ture=2130837769;
    public static final int icon_left_001=2130837770;
    public static final int icon_left_003=2130837771;
    public static final int icon_left_004=2130837772;
    public static final int icon_left_005=2130837773;
    public static final int icon_left_007=2130837774;
    public static final int icon_left_msg=2130837775;
    public static final int icon_logout=2130837776;
    public static final int icon_logout_pressed=2130837777;
    public static final int icon_master_0003=2130837778;
    public static final int icon_park_001=2130837779;
    public static final int icon_park_005=2130837780;
    public static final int icon_park_006=2130837781;
    public static final int icon_park_007=2130837782;
    public static final int icon_passenger_add=2130837783;
    public static final int icon_passenger_delete=2130837784;
    public static final int icon_passenger_end=2130837785;
    public static final int icon_passenger_guidline=2130837786;
    public static final int icon_passenger_start=2130837787;
    public static final int icon_passenger_station=2130837788;
    public static final int icon_pc_83=2130837789;
    public static final int icon_qq=2130837790;
    public static final int icon_radio=2130837791;
    public static final int icon_rail_002=2130837792;
    public static final int icon_rail_005=2130837793;
    public static final int icon_rail_007=2130837794;
    public static final int icon_red=2130837795;
    public static final int icon_red_bus=2130837796;
    public static final int icon_right_001=2130837797;
    public static final int icon_right_002=2130837798;
    public static final int icon_right_003=2130837799;
    public static final int icon_right_007=2130837800;
    public static final int icon_right_008=2130837801;
    public static final int icon_right_009=2130837802;
    public static final int icon_right_010=2130837803;
    public static final int icon_right_011=2130837804;
    public static final int icon_right_014=2130837805;
    public static final int icon_right_015=2130837806;
    public static final int icon_right_016=2130837807;
    public static final int icon_schoolbuslocaton=2130837808;
    public static final int icon_secretary_002=2130837809;
    public static final int icon_secretary_003=2130837810;
    public static final int icon_secretary_004=2130837811;
    public static final int icon_secretary_005=2130837812;
    public static final int icon_secretary_006=2130837813;
    public static final int icon_secretary_007=2130837814;
    public static final int icon_secretary_008=2130837815;
    public static final int icon_secretary_009=2130837816;
    public static final int icon_secretary_010=2130837817;
    public static final int icon_secretary_011=2130837818;
    public static final int icon_secretary_014=2130837819;
    public static final int icon_secretary_015=2130837820;
    public static final int icon_sina=2130837821;
    public static final int icon_single_selected=2130837822;
    public static final int icon_single_unselected=2130837823;
    public static final int icon_taxi_001=2130837824;
    public static final int icon_taxi_002=2130837825;
    public static final int icon_tel=2130837826;
    public static final int icon_ticket=2130837827;
    public static final int icon_tourism_location=2130837828;
    public static final int icon_travel_001=2130837829;
    public static final int icon_travel_002=2130837830;
    public static final int icon_weibo=2130837831;
    public static final int image_g=2130837832;
    public static final int image_r=2130837833;
    public static final int indicator_arrow=2130837834;
    public static final int indicator_bg_bottom=2130837835;
    public static final int indicator_bg_top=2130837836;
    public static final int input_text_background=2130837837;
    public static final int intelligent_transfer_006=2130837838;
    public static final int intelligent_transfer_007=2130837839;
    public static final int intelligent_transfer_010=2130837840;
    public static final int intelligent_transfer_011=2130837841;
    public static final int intelligent_transfer_012=2130837842;
    public static final int intelligent_transfer_013=2130837843;
    public static final int list_arrow_defact=2130837844;
    public static final int list_arrow_pre=2130837845;
    public static final int list_selected_bg=2130837846;
    public static final int location_onekeyrescue=2130837847;
    public static final int main_background=2130837848;
    public static final int main_title_bg=2130837849;
    public static final int map_selected_bg=2130837850;
    public static final int me_location=2130837851;
    public static final int mishu_qietu_03=2130837852;
    public static final int mishu_qietu_05=2130837853;
    public static final int mishu_qietu_07=2130837854;
    public static final int mode101=2130837855;
    public static final int mode102=2130837856;
    public static final int mode103=2130837857;
    public static final int mode105=2130837858;
    public static final int mode108=2130837859;
    public static final int mode109=2130837860;
    public static final int mode110=2130837861;
    public static final int mode111=2130837862;
    public static final int mode112=2130837863;
    public static final int mode115=2130837864;
    public static final int mode120=2130837865;
    public static final int mode123=2130837866;
    public static final int mode125=2130837867;
    public static final int mode132=2130837868;
    public static final int mode133=2130837869;
    public static final int mode134=2130837870;
    public static final int mode135=2130837871;
    public static final int mode136=2130837872;
    public static final int mode138=2130837873;
    public static final int mode139=2130837874;
    public static final int mode143=2130837875;
    public static final int moded101=2130837876;
    public static final int moded102=2130837877;
    public static final int moded103=2130837878;
    public static final int moded105=2130837879;
    public static final int moded108=2130837880;
    public static final int moded109=2130837881;
    public static final int moded110=2130837882;
    public static final int moded111=2130837883;
    public static final int moded112=2130837884;
    public static final int moded115=2130837885;
    public static final int moded120=2130837886;
    public static final int moded123=2130837887;
    public static final int moded125=2130837888;
    public static final int moded132=2130837889;
    public static final int moded133=2130837890;
    public static final int moded134=2130837891;
    public static final int moded135=2130837892;
    public static final int moded136=2130837893;
    public static final int moded138=2130837894;
    public static final int moded139=2130837895;
    public static final int moded143=2130837896;
    public static final int more=2130837897;
    public static final int more_info=2130837898;
    public static final int multimedia_camera=2130837899;
    public static final int multimedia_phone=2130837900;
    public static final int multimedia_picture=2130837901;
    public static final int multimedia_record=2130837902;
    public static final int onekey_rescue_layout=2130837903;
    public static final int orange_rectangular_box=2130837904;
    public static final int park_green=2130837905;
    public static final int park_green_2=2130837906;
    public static final int park_red=2130837907;
    public static final int park_red_2=2130837908;
    public static final int park_yellow=2130837909;
    public static final int park_yellow_2=2130837910;
    public static final int person_white=2130837911;
    public static final int phone=2130837912;
    public static final int place_1=2130837913;
    public static final int po_seekbar=2130837914;
    public static final int popview_bg=2130837915;
    public static final int progress_bar_record_bg=2130837916;
    public static final int progress_horizontal1=2130837917;
    public static final int progress_loading_bg=2130837918;
    public static final int progressbar_h=2130837919;
    public static final int publicloading=2130837920;
    public static final int radio_button_bg=2130837921;
    public static final int realtimebus_fankui=2130837922;
    public static final int realtimebus_map=2130837923;
    public static final int realtimebus_set=2130837924;
    public static final int recharge_icon=2130837925;
    public static final int recharge_rmb_bg=2130837926;
    public static final int recom=2130837927;
    public static final int rectangular_transparent_bg=2130837928;
    public static final int rectangular_white_bg=2130837929;
    public static final int red_rectangular_box=2130837930;
    public static final int right_rectangular_bg=2130837931;
    public static final int robot=2130837932;
    public static final int robot_search=2130837933;
    public static final int rounded_corners_black=2130837934;
    public static final int rounded_corners_blue=2130837935;
    public static final int rounded_corners_blue_transfer=2130837936;
    public static final int rounded_corners_d_blue=2130837937;
    public static final int rounded_corners_gray=2130837938;
    public static final int rounded_corners_gray_black=2130837939;
    public static final int rounded_corners_list=2130837940;
    public static final int rounded_corners_list10=2130837941;
    public static final int rounded_corners_list8=2130837942;
    public static final int rounded_corners_orange=2130837943;
    public static final int rounded_corners_schoolbus=2130837944;
    public static final int rounded_corners_white=2130837945;
    public static final int rounded_corners_white2=2130837946;
    public static final int rounded_dialog_bg2=2130837947;
    public static final int rounded_down_concor=2130837948;
    public static final int rounded_up_concor=2130837949;
    public static final int seekbar_thumb=2130837950;
    public static final int seekbar_thumb_normal=2130837951;
    public static final int seekbar_thumb_pressed=2130837952;
    public static final int selected_icon=2130837953;
    public static final int serch=2130837954;
    public static final int shadow_left=2130837955;
    public static final int shang=2130837956;
    public static final int showbig_cancel=2130837957;
    public static final int tel=2130837958;
    public static final int text_color_selector=2130837959;
    public static final int textview_page1_bg=2130837960;
    public static final int textview_page2_bg=2130837961;
    public static final int textview_page3_bg=2130837962;
    public static final int textview_selector_color=2130837963;
    public static final int textview_selector_color_black_blue=2130837964;
    public static final int textview_selector_color_white_blue=2130837965;
    public static final int textview_stroke=2130837966;
    public static final int textview_stroke2=2130837967;
    public static final int transfer_input_bg=2130837968;
    public static final int transparent_bg=2130837969;
    public static final int transparent_rectangular_box=2130837970;
    public static final int transparent_rectangular_box2=2130837971;
    /**
     * The umeng_socialize_ names continue the same numbering as the app's own drawables. Nothing
     * in the numbers separates library entries from the rest; only the name prefix does.
     */
    public static final int umeng_socialize_action_back=2130837972;
    public static final int umeng_socialize_action_back_normal=2130837973;
    public static final int umeng_socialize_action_back_selected=2130837974;
    public static final int umeng_socialize_at_button=2130837975;
    public static final int umeng_socialize_at_normal=2130837976;
    public static final int umeng_socialize_at_selected=2130837977;
    public static final int umeng_socialize_bind_bg=2130837978;
    public static final int umeng_socialize_button_blue=2130837979;
    public static final int umeng_socialize_button_grey=2130837980;
    public static final int umeng_socialize_button_grey_blue=2130837981;
    public static final int umeng_socialize_button_login=2130837982;
    public static final int umeng_socialize_button_login_normal=2130837983;
    public static final int umeng_socialize_button_login_pressed=2130837984;
    public static final int umeng_socialize_button_red=2130837985;
    public static final int umeng_socialize_button_red_blue=2130837986;
    public static final int umeng_socialize_button_white=2130837987;
    public static final int umeng_socialize_button_white_blue=2130837988;
    public static final int umeng_socialize_default_avatar=2130837989;
    public static final int umeng_socialize_douban_off=2130837990;
    public static final int umeng_socialize_douban_on=2130837991;
    public static final int umeng_socialize_facebook=2130837992;
    public static final int umeng_socialize_fetch_image=2130837993;
    public static final int umeng_socialize_follow_check=2130837994;
    public static final int umeng_socialize_follow_off=2130837995;
    public static final int umeng_socialize_follow_on=2130837996;
    public static final int umeng_socialize_google=2130837997;
    public static final int umeng_socialize_light_bar_bg=2130837998;
    public static final int umeng_socialize_light_bar_bg_pad=2130837999;
    public static final int umeng_socialize_location_ic=2130838000;
    public static final int umeng_socialize_location_off=2130838001;
    public static final int umeng_socialize_location_on=2130838002;
    public static final int umeng_socialize_nav_bar_bg=2130838003;
    public static final int umeng_socialize_nav_bar_bg_pad=2130838004;
    public static final int umeng_socialize_oauth_check=2130838005;
    public static final int umeng_socialize_oauth_check_off=2130838006;
    public static final int umeng_socialize_oauth_check_on=2130838007;
    public static final int umeng_socialize_qq_off=2130838008;
    public static final int umeng_socialize_qq_on=2130838009;
    public static final int umeng_socialize_qzone_off=2130838010;
    public static final int umeng_socialize_qzone_on=2130838011;
    public static final int umeng_socialize_refersh=2130838012;
    public static final int umeng_socialize_renren_off=2130838013;
    public static final int umeng_socialize_renren_on=2130838014;
    public static final int umeng_socialize_search_icon=2130838015;
    public static final int umeng_socialize_shape_solid_black=2130838016;
    public static final int umeng_socialize_shape_solid_grey=2130838017;
    public static final int umeng_socialize_share_music=2130838018;
    public static final int umeng_socialize_share_pic=2130838019;
    public static final int umeng_socialize_share_to_button=2130838020;
    public static final int umeng_socialize_share_transparent_corner=2130838021;
    public static final int umeng_socialize_share_video=2130838022;
    public static final int umeng_socialize_shareboard_item_background=2130838023;
    public static final int umeng_socialize_sidebar_normal=2130838024;
    public static final int umeng_socialize_sidebar_selected=2130838025;
    public static final int umeng_socialize_sidebar_selector=2130838026;
    public static final int umeng_socialize_sina_off=2130838027;
    public static final int umeng_socialize_sina_on=2130838028;
    public static final int umeng_socialize_sms_off=2130838029;
    public static final int umeng_socialize_sms_on=2130838030;
    public static final int umeng_socialize_title_back_bt=2130838031;
    public static final int umeng_socialize_title_back_bt_normal=2130838032;
    public static final int umeng_socialize_title_back_bt_selected=2130838033;
    public static final int umeng_socialize_title_right_bt=2130838034;
    public static final int umeng_socialize_title_right_bt_normal=2130838035;
    public static final int umeng_socialize_title_right_bt_selected=2130838036;
    public static final int umeng_socialize_title_tab_button_left=2130838037;
    public static final int umeng_socialize_title_tab_button_right=2130838038;
    public static final int umeng_socialize_title_tab_left_normal=2130838039;
    public static final int umeng_socialize_title_tab_left_pressed=2130838040;
    public static final int umeng_socialize_title_tab_right_normal=2130838041;
    public static final int umeng_socialize_title_tab_right_pressed=2130838042;
    public static final int umeng_socialize_twitter=2130838043;
    public static final int umeng_socialize_tx_off=2130838044;
    public static final int umeng_socialize_tx_on=2130838045;
    public static final int umeng_socialize_wechat=2130838046;
    public static final int umeng_socialize_wechat_gray=2130838047;
    public static final int umeng_socialize_window_shadow_pad=2130838048;
    public static final int umeng_socialize_wxcircle=2130838049;
    public static final int umeng_socialize_wxcircle_gray=2130838050;
    public static final int umeng_socialize_x_button=2130838051;
    public static final int unselected_icon=2130838052;
    public static final int user=2130838053;
    public static final int user02=2130838054;
    public static final int vehicletype=2130838055;
    public static final int video=2130838056;
    public static final int video_blue=2130838057;
    public static final int video_player=2130838058;
    public static final int video_red=2130838059;
    public static final int viewpager_line_mark=2130838060;
    public static final int wechat=2130838061;
    public static final int welcome=2130838062;
    public static final int wheel_val=2130838063;
    public static final int white_lift=2130838064;
    public static final int white_middle=2130838065;
    public static final int white_rectangular_box=2130838066;
    public static final int white_rectangular_checked_bg=2130838067;
    public static final int white_right=2130838068;
    public static final int xia=2130838069;
    public static final int xiaomishu_03=2130838070;
    public static final int xiaomishu_15=2130838071;
    public static final int xuxian_repeat_bg=2130838072;
    public static final int xuxian_repeat_horizontal_bg=2130838073;
    public static final int z_icon_bicycle_item=2130838074;
    public static final int z_icon_bicycle_line=2130838075;
    public static final int z_icon_video_item=2130838076;
    public static final int zuo_pg001=2130838077;
    public static final int zuo_pg002=2130838078;
    public static final int zuo_pg003=2130838079;
    public static final int zuo_pg004=2130838080;
    public static final int zuo_pg005=2130838081;
    /**
     * The last Drawable value is 2130838082. It is still below Integer.MAX_VALUE (2147483647), so
     * every constant fits in a signed int without overflowing to a negative number.
     */
    public static final int zuo_pg006=2130838082;
}

/**
 * Unlike Drawable, the Id values are not contiguous and not in the order the names are listed.
 * ETime is 2131100162 but STime, listed later, is 2131100159. add_btn, listed last, holds the
 * largest value, 2131100224. Code must look these up by name, never by position or by adding an
 * offset to a neighbour.
 */
public static final class Id {
    /**
     * Names in this block keep whatever case they were declared with. Because Java identifiers are
     * case-sensitive, ETime and a lower-case etime would be two separate constants.
     */
    public static final int ETime=2131100162;
    /**
     * All Id values shown lie between 2131099679 and 2131100224, above every Drawable value. So an
     * Id constant never equals a Drawable constant from this file. Passing one kind where the
     * other is expected still compiles, because both are plain int.
     */
    public static final int Fragment_container_lostFound=2131100158;
    public static final int Line_lostfound=2131100161;
    public static final int STime=2131100159;
    public static final int TimeLostFound=2131100157;
    public static final int TitleLostFound=2131100155;
    /**
     * The three about_ entries sit at 2131099679, 2131099680 and 2131099681. Their listed order,
     * center then content then version_title, differs from their numeric order, center then
     * version_title then content.
     */
    public static final int about_center_linearlayout=2131099679;
    public static final int about_content_tv=2131099681;
    public static final int about_version_title=2131099680;
    public static final int activity_comprehensivetravel_businfo_distance=2131099708;
    public static final int activity_comprehensivetravel_businfo_list=2131099709;
    public static final int activity_comprehensivetravel_businfo_title=2131099707;
    public static final int activity_train_list_listView=2131099817;
    /**
     * The name keeps the spelling activty as declared. Any reference must match it exactly, or the
     * code will not compile.
     */
    public static final int activty_bus_station_nearby_layout_rl=2131099977;
    public static final int ad_dots_linearlayout=2131099845;
    public static final int ad_viewpager_view=2131099844;
    public static final int address_info_select_button=2131099846;
    /**
     * address_info_select_layout and address_info_textview differ by one, 2131100177 against
     * 2131100176. address_info_select_button, listed just above them, is far lower at 2131099846.
     * Shared prefixes say nothing about how close the values are.
     */
    public static final int address_info_select_layout=2131100177;
    public static final int address_info_textview=2131100176;
    /**
     * Duplicate values are absent across both nested classes: no two fields in this file hold the
     * same number.
     */
    public static final int add_btn=2131100224;
}

}
