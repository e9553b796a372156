package com.welvitor.tct;

/** 
 * Class: ResourceIds 
 * Description: 资源ID集合  
 */  
public final class ResourceIds {

    /**
     * Every ID follows the 0xPPTTEEEE layout used by Android resource tables. PP is the package
     * byte, TT the type byte and EEEE the entry index within that type. All classes here share
     * package 0x7f, and each class keeps a single type byte of its own, here 0x04.
     */
    public static final class Anim {
        /**
         * The value must equal the entry the resource table holds for this name. A mismatch makes
         * lookups load a different animation or throw Resources.NotFoundException.
         */
        public static final int anim = 0x7f040000;
        public static final int base_slide_remain = 0x7f040001;
        public static final int base_slide_right_in = 0x7f040002;
        public static final int base_slide_right_out = 0x7f040003;
        public static final int loading_animation = 0x7f040004;
        public static final int popup_anim_in = 0x7f040005;
        public static final int popup_anim_out = 0x7f040006;
        public static final int slide_in_from_bottom = 0x7f040007;
        public static final int slide_in_from_top = 0x7f040008;
        public static final int slide_out_to_bottom = 0x7f040009;
        /**
         * Worked example: 0x7f04000a splits into package 0x7f, type 0x04 and entry 0x000a. That
         * makes this entry index 10, the eleventh animation counting from 0.
         */
        public static final int slide_out_to_top = 0x7f04000a;
        public static final int umeng_socialize_fade_in = 0x7f04000b;
        public static final int umeng_socialize_fade_out = 0x7f04000c;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f04000d;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f04000e;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f04000f;
        /**
         * Entries run from 0x0000 to 0x0010 with no gaps, so this class holds 17 animation IDs. A
         * new one would take 0x0011 only if the resource table assigns it that index.
         */
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040010;
    }

    /**
     * Array IDs use type byte 0x07. Nothing here ties the child_app_* arrays to each other. Any
     * code that reads them in parallel by position needs arrays of equal length.
     */
    public static final class Array {
        /**
         * Because these are static final int constants, javac inlines them into every class that
         * reads them. A changed value only takes effect in callers after they are recompiled.
         */
        public static final int child_app_name = 0x7f070000;
        public static final int child_app_package = 0x7f070001;
        public static final int child_app_class = 0x7f070002;
        public static final int child_app_id = 0x7f070003;
        public static final int shown_child_app_id = 0x7f070004;
        public static final int trafficinfos = 0x7f070005;
        public static final int trip_mode_array = 0x7f070006;
        public static final int appoint_name_array = 0x7f070007;
        public static final int appoint_type_array = 0x7f070008;
    }

    /**
     * Attribute IDs use type byte 0x01, the lowest here. Styleable index arrays refer to
     * attributes by these IDs, so the values must stay in step with the declared attributes.
     */
    public static final class Attr {
        /**
         * Worked example: 0x7f010000 is package 0x7f, type 0x01, entry 0, the first attribute.
         */
        public static final int dividerWidth = 0x7f010000;
        public static final int title_text = 0x7f010001;
        public static final int ptrRefreshableViewBackground = 0x7f010002;
        public static final int ptrHeaderBackground = 0x7f010003;
        public static final int ptrHeaderTextColor = 0x7f010004;
        public static final int ptrHeaderSubTextColor = 0x7f010005;
        public static final int ptrMode = 0x7f010006;
        public static final int ptrShowIndicator = 0x7f010007;
        public static final int ptrDrawable = 0x7f010008;
        public static final int ptrDrawableStart = 0x7f010009;
        public static final int ptrDrawableEnd = 0x7f01000a;
        public static final int ptrOverScroll = 0x7f01000b;
        public static final int ptrHeaderTextAppearance = 0x7f01000c;
        public static final int ptrSubHeaderTextAppearance = 0x7f01000d;
        public static final int ptrAnimationStyle = 0x7f01000e;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000f;
        public static final int ptrListViewExtrasEnabled = 0x7f010010;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010011;
        public static final int ptrAdapterViewBackground = 0x7f010012;
        public static final int ptrDrawableTop = 0x7f010013;
        /**
         * The attribute entries run from 0x0000 to 0x0014 without gaps, 21 IDs in total.
         */
        public static final int ptrDrawableBottom = 0x7f010014;
    }

    /**
     * Color IDs use type byte 0x08. The fields are sorted by name, but the entry indices are not,
     * so nothing may assume that neighbouring fields hold neighbouring IDs.
     */
    public static final class Color {
        /**
         * Within one type every entry index must be unique. Two names with the same value would
         * resolve to the same color.
         */
        public static final int a_black = 0x7f08008f;
        public static final int a_black_2 = 0x7f080090;
        public static final int a_black_3 = 0x7f080091;
        public static final int a_black_light = 0x7f080092;
        /**
         * a_blue5 sits between a_black_light (0x92) and a_white (0x93) by name, yet its entry is
         * 0x9f. This shows that the field order says nothing about the value order.
         */
        public static final int a_blue5 = 0x7f08009f;
        public static final int a_white = 0x7f080093;
        public static final int a_white_drak = 0x7f080094;
        public static final int aliceblue = 0x7f08002c;
        public static final int antiquewhite = 0x7f080022;
        public static final int app_blue_text_color = 0x7f0800ad;
        public static final int app_content_background = 0x7f08009c;
        public static final int app_green_text_color = 0x7f0800af;
        public static final int app_list_divider_line = 0x7f0800a7;
        public static final int app_title_bg = 0x7f08009d;
        public static final int app_topbar_color = 0x7f0800ac;
        public static final int aqua = 0x7f08007f;
        public static final int aquamarine = 0x7f080063;
        public static final int azure = 0x7f08002a;
        public static final int beige = 0x7f080027;
        public static final int bisque = 0x7f08000d;
        /**
         * black (0x8e) and a_black (0x8f) are separate entries. They are distinct resources even
         * if their names suggest the same shade.
         */
        public static final int black = 0x7f08008e;
        public static final int blanchedalmond = 0x7f08000b;
        public static final int blue = 0x7f08008a;
        public static final int blue1 = 0x7f080096;
        public static final int blue2 = 0x7f080097;
        public static final int blue3 = 0x7f080098;
        public static final int blue4 = 0x7f080099;
        public static final int blue5 = 0x7f08009a;
        public static final int blueviolet = 0x7f08005a;
        public static final int brown = 0x7f08004f;
        public static final int btn_grey = 0x7f0800a4;
        public static final int btn_light = 0x7f0800a5;
        public static final int burlywood = 0x7f080034;
        public static final int cadetblue = 0x7f08006e;
        public static final int chartreuse = 0x7f080064;
        public static final int chocolate = 0x7f08003f;
        public static final int coral = 0x7f080017;
        public static final int cornflowerblue = 0x7f08006d;
        public static final int cornsilk = 0x7f080007;
        public static final int crimson = 0x7f080037;
        public static final int cyan = 0x7f080080;
        public static final int darkblue = 0x7f08008c;
        public static final int darkcyan = 0x7f080086;
        public static final int darkgoldenrod = 0x7f080047;
        public static final int darkgray = 0x7f08004e;
        public static final int darkgreen = 0x7f080089;
        public static final int darkkhaki = 0x7f080044;
        public static final int darkmagenta = 0x7f080058;
        public static final int darkolivegreen = 0x7f08006f;
        public static final int darkorange = 0x7f080016;
        public static final int darkorchid = 0x7f080051;
        public static final int darkred = 0x7f080059;
        public static final int darksalmon = 0x7f080031;
        public static final int darkseagreen = 0x7f080056;
        public static final int darkslateblue = 0x7f080072;
        public static final int darkslategray = 0x7f080078;
        /**
         * darkslategray and darkslategrey are two entries, 0x78 and 0x79. The spelling variants
         * are separate IDs, not aliases.
         */
        public static final int darkslategrey = 0x7f080079;
        public static final int darkturquoise = 0x7f080084;
        public static final int darkviolet = 0x7f080053;
        public static final int deeppink = 0x7f08001b;
        public static final int deepskyblue = 0x7f080085;
        public static final int dimgray = 0x7f08006b;
        public static final int dodgerblue = 0x7f08007d;
        public static final int firebrick = 0x7f080048;
        public static final int floralwhite = 0x7f080005;
        public static final int forestgreen = 0x7f08007b;
        public static final int fuchsia = 0x7f08001c;
        public static final int gainsboro = 0x7f080036;
        public static final int ghostwhite = 0x7f080024;
        public static final int gold = 0x7f080011;
        public static final int goldenrod = 0x7f080039;
        public static final int gray = 0x7f08005d;
        public static final int gray1 = 0x7f080095;
        public static final int gray2 = 0x7f08005e;
        public static final int green = 0x7f080088;
        public static final int greenyellow = 0x7f08004c;
        public static final int grey = 0x7f08005f;
        public static final int honeydew = 0x7f08002b;
        public static final int hotpink = 0x7f080018;
        public static final int indianred = 0x7f080041;
        public static final int indigo = 0x7f080070;
        public static final int item_1 = 0x7f0800a9;
        public static final int item_2 = 0x7f0800aa;
        public static final int item_common = 0x7f0800a8;
        public static final int ivory = 0x7f080001;
        public static final int khaki = 0x7f08002d;
        public static final int lavender = 0x7f080032;
        public static final int lavenderblush = 0x7f080009;
        public static final int lawngreen = 0x7f080065;
        public static final int lemonchiffon = 0x7f080006;
        public static final int lightblue = 0x7f08004d;
        public static final int lightcoral = 0x7f08002e;
        public static final int lightcyan = 0x7f080033;
        public static final int lightgoldenrodyellow = 0x7f080020;
        public static final int lightgray = 0x7f08003c;
        public static final int lightgreen = 0x7f080055;
        /**
         * lightgray and lightgrey are likewise separate entries, 0x3c and 0x3d.
         */
        public static final int lightgrey = 0x7f08003d;
        public static final int lightpink = 0x7f080013;
        public static final int lightsalmon = 0x7f080015;
        public static final int lightseagreen = 0x7f08007c;
        public static final int lightskyblue = 0x7f08005b;
        public static final int lightslategray = 0x7f080067;
        public static final int lightsteelblue = 0x7f08004a;
        public static final int lightyellow = 0x7f080002;
        public static final int lime = 0x7f080082;
        public static final int limegreen = 0x7f080077;
        public static final int line_grey = 0x7f0800a2;
        public static final int line_grey1 = 0x7f0800a3;
        public static final int line_grey2 = 0x7f0800a6;
        public static final int linen = 0x7f080021;
        public static final int magenta = 0x7f08001d;
        public static final int maroon = 0x7f080062;
        public static final int mediumaquamarine = 0x7f08006c;
        public static final int mediumblue = 0x7f08008b;
        public static final int mediumbule = 0x7f08009e;
        public static final int mediumgray = 0x7f0800a0;
        public static final int mediumorange = 0x7f0800a1;
        public static final int mediumorchid = 0x7f080046;
        public static final int mediumpurple = 0x7f080054;
        public static final int mediumseagreen = 0x7f080076;
        public static final int mediumslateblue = 0x7f080066;
        public static final int mediumspringgreen = 0x7f080083;
        public static final int mediumturquoise = 0x7f080071;
        public static final int mediumvioletred = 0x7f080042;
        public static final int midnightblue = 0x7f08007e;
        public static final int mintcream = 0x7f080025;
        public static final int mistyrose = 0x7f08000c;
        public static final int moccasin = 0x7f08000e;
        public static final int navajowhite = 0x7f08000f;
        public static final int navy = 0x7f08008d;
        public static final int oldlace = 0x7f08001f;
        public static final int olive = 0x7f080060;
        public static final int olivedrab = 0x7f080069;
        public static final int orange = 0x7f080014;
        public static final int orangered = 0x7f08001a;
        public static final int orchid = 0x7f08003a;
        public static final int other_blue = 0x7f0800ae;
        public static final int palegoldenrod = 0x7f08002f;
        public static final int palegreen = 0x7f080052;
        public static final int paleturquoise = 0x7f08004b;
        public static final int palevioletred = 0x7f080038;
        public static final int papayawhip = 0x7f08000a;
        public static final int peachpuff = 0x7f080010;
        public static final int peru = 0x7f080040;
        public static final int pink = 0x7f080012;
        public static final int plum = 0x7f080035;
        public static final int powderblue = 0x7f080049;
        public static final int purple = 0x7f080061;
        public static final int red = 0x7f08001e;
        public static final int rosybrown = 0x7f080045;
        public static final int royalblue02 = 0x7f080074;
        public static final int saddlebrown = 0x7f080057;
        public static final int salmon = 0x7f080023;
        public static final int sandybrown = 0x7f080029;
        public static final int seagreen = 0x7f08007a;
        public static final int seashell = 0x7f080008;
        public static final int sienna = 0x7f080050;
        public static final int silver = 0x7f080043;
        public static final int skyblue = 0x7f08005c;
        public static final int slateblue = 0x7f08006a;
        public static final int slategray = 0x7f080068;
        public static final int snow = 0x7f080004;
        public static final int springgreen = 0x7f080081;
        public static final int steelblue = 0x7f080073;
        public static final int tan = 0x7f08003e;
        public static final int teal = 0x7f080087;
        public static final int thistle = 0x7f08003b;
        public static final int tomato = 0x7f080019;
        /**
         * transparent and transparent_gray are distinct entries, 0x9b and 0xab. Replacing one with
         * the other changes which color is loaded.
         */
        public static final int transparent = 0x7f08009b;
        public static final int transparent_gray = 0x7f0800ab;
        public static final int turquoise = 0x7f080075;
        /**
         * The socialize colors take the highest color entries, 0xb0 through 0xbc. Worked example:
         * 0x7f0800bc is entry 188, the largest color index in this class.
         */
        public static final int umeng_socialize_color_group = 0x7f0800b1;
        public static final int umeng_socialize_comments_bg = 0x7f0800b0;
        public static final int umeng_socialize_divider = 0x7f0800b4;
        public static final int umeng_socialize_edit_bg = 0x7f0800bb;
        public static final int umeng_socialize_grid_divider_line = 0x7f0800bc;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f0800b3;
        public static final int umeng_socialize_list_item_textcolor = 0x7f0800b2;
        public static final int umeng_socialize_text_friends_list = 0x7f0800b7;
        public static final int umeng_socialize_text_share_content = 0x7f0800b8;
        public static final int umeng_socialize_text_time = 0x7f0800b5;
        public static final int umeng_socialize_text_title = 0x7f0800b6;
        public static final int umeng_socialize_text_ucenter = 0x7f0800ba;
        public static final int umeng_socialize_ucenter_bg = 0x7f0800b9;
        public static final int violet = 0x7f080030;
        public static final int wheat = 0x7f080028;
        /**
         * white has entry 0x0000, the first color entry.
         */
        public static final int white = 0x7f080000;
        public static final int whitesmoke = 0x7f080026;
        public static final int yellow = 0x7f080003;
    }

    /**
     * Dimension IDs use type byte 0x09. The values are looked up at run time through Resources, so
     * the numbers here say nothing about the sizes themselves.
     */
    public static final class Dimen {
        /**
         * The dimen_*_size_hdpi entries take the indices 0x0000 to 0x0006, in the same order as
         * the fields.
         */
        public static final int dimen_twelve_size_hdpi = 0x7f090000;
        public static final int dimen_fourteen_size_hdpi = 0x7f090001;
        public static final int dimen_sixteen_size_hdpi = 0x7f090002;
        public static final int dimen_eighteen_size_hdpi = 0x7f090003;
        public static final int dimen_nineteen_size_hdpi = 0x7f090004;
        public static final int dimen_twenty_size_hdpi = 0x7f090005;
        public static final int dimen_twentytwo_size_hdpi = 0x7f090006;
        public static final int delete_action_len = 0x7f090007;
        public static final int header_footer_left_right_padding = 0x7f090008;
        public static final int header_footer_top_bottom_padding = 0x7f090009;
        public static final int indicator_internal_padding = 0x7f09000a;
        public static final int indicator_corner_radius = 0x7f09000b;
        public static final int indicator_right_padding = 0x7f09000c;
        public static final int alphabet_size = 0x7f09000d;
        public static final int umeng_socialize_pad_window_height = 0x7f09000e;
        /**
         * The dimension entries run from 0x0000 to 0x000f without gaps, 16 IDs in total.
         */
        public static final int umeng_socialize_pad_window_width = 0x7f09000f;
    }

    /**
     * Drawable IDs use type byte 0x02. Here the entry indices rise with the alphabetical field
     * order, from add at 0x0000 onward.
     */
    public static final class Drawable {
        /**
         * Worked example: 0x7f020000 is package 0x7f, type 0x02, entry 0, the first drawable.
         */
        public static final int add = 0x7f020000;
        public static final int address_bg = 0x7f020001;
        public static final int alipay = 0x7f020002;
        public static final int anniu = 0x7f020003;
        public static final int anniu_2 = 0x7f020004;
        public static final int ap_background_list = 0x7f020005;
        public static final int app_mydialog_bg = 0x7f020006;
        public static final int apps_chooselistormap_left = 0x7f020007;
        public static final int apps_chooselistormap_left_hover = 0x7f020008;
        public static final int apps_chooselistormap_right = 0x7f020009;
        public static final int apps_chooselistormap_right_hover = 0x7f02000a;
        public static final int apps_no_location_tip = 0x7f02000b;
        /**
         * The names are matched against the resource table exactly as written, so arrow_dwon and
         * arrow_dwon2 must keep this spelling. Renaming the field alone does not rename the
         * resource.
         */
        public static final int arrow_dwon = 0x7f02000c;
        public static final int arrow_dwon2 = 0x7f02000d;
        public static final int arrow_up = 0x7f02000e;
        public static final int audio_default_bg = 0x7f02000f;
        public static final int audio_play_start = 0x7f020010;
        public static final int audio_play_stop = 0x7f020011;
        public static final int bashi = 0x7f020012;
        public static final int bg_left = 0x7f020013;
        public static final int bg_right = 0x7f020014;
        public static final int bicycle_green = 0x7f020015;
        public static final int bicycle_green_1 = 0x7f020016;
        public static final int bicycle_red = 0x7f020017;
        public static final int bicycle_red_1 = 0x7f020018;
        public static final int bike = 0x7f020019;
        public static final int black_rectangular_box = 0x7f02001a;
        public static final int blue_rectangular_box = 0x7f02001b;
        public static final int blued_rectangular_box = 0x7f02001c;
        public static final int border_dialog_rescue = 0x7f02001d;
        public static final int border_edit_onkeyrescue = 0x7f02001e;
        public static final int border_linearlayout = 0x7f02001f;
        public static final int border_lostfound_item = 0x7f020020;
        public static final int border_lostfound_main = 0x7f020021;
        public static final int border_onekey_rescue = 0x7f020022;
        public static final int border_virticalline_lostfound = 0x7f020023;
        public static final int btn007 = 0x7f020024;
        public static final int btn010 = 0x7f020025;
        public static final int btn_arrow = 0x7f020026;
        public static final int btn_bus_live_refresh = 0x7f020027;
        public static final int btn_bus_live_switch = 0x7f020028;
        public static final int btn_busquery_line = 0x7f020029;
        public static final int btn_busquery_station = 0x7f02002a;
        public static final int btn_busquery_transfer = 0x7f02002b;
        public static final int btn_collect_defaut = 0x7f02002c;
        public static final int btn_collect_pre = 0x7f02002d;
        public static final int btn_done = 0x7f02002e;
        public static final int btn_flightquery_bus = 0x7f02002f;
        public static final int btn_flightquery_time = 0x7f020030;
        public static final int btn_flightquery_trends = 0x7f020031;
        public static final int btn_logout_background = 0x7f020032;
        public static final int btn_lostfound = 0x7f020033;
        public static final int btn_register_01 = 0x7f020034;
        public static final int btn_register_02 = 0x7f020035;
        public static final int btn_register_background = 0x7f020036;
        public static final int btn_select = 0x7f020037;
        public static final int btn_select_bg = 0x7f020038;
        public static final int btn_selected = 0x7f020039;
        public static final int btn_share = 0x7f02003a;
        /**
         * The three btn_testappointment_myappoint entries (base, 0 and 1) are separate IDs with
         * consecutive indices 0x3b to 0x3d. The other testappointment groups follow the same
         * pattern.
         */
        public static final int btn_testappointment_myappoint = 0x7f02003b;
        public static final int btn_testappointment_myappoint0 = 0x7f02003c;
        public static final int btn_testappointment_myappoint1 = 0x7f02003d;
        public static final int btn_testappointment_procedure = 0x7f02003e;
        public static final int btn_testappointment_procedure0 = 0x7f02003f;
        public static final int btn_testappointment_procedure1 = 0x7f020040;
        public static final int btn_testappointment_query = 0x7f020041;
        public static final int btn_testappointment_query0 = 0x7f020042;
        public static final int btn_testappointment_query1 = 0x7f020043;
        public static final int btn_testappointment_request = 0x7f020044;
        public static final int btn_testappointment_request0 = 0x7f020045;
        public static final int btn_testappointment_request1 = 0x7f020046;
        public static final int bus_arrow_green = 0x7f020047;
        public static final int bus_arrow_pre = 0x7f020048;
        public static final int bus_arrow_white = 0x7f020049;
        public static final int bus_card_description = 0x7f02004a;
        public static final int bus_card_order = 0x7f02004b;
        public static final int bus_card_recharge = 0x7f02004c;
        public static final int bus_custom_linearlayout_selected_bg = 0x7f02004d;
        public static final int bus_line = 0x7f02004e;
        public static final int bus_line_click = 0x7f02004f;
        public static final int bus_station = 0x7f020050;
        public static final int bus_station_click = 0x7f020051;
        public static final int bus_station_icon = 0x7f020052;
        public static final int bus_transfer = 0x7f020053;
        public static final int bus_transfer_click = 0x7f020054;
        public static final int bus_transfer_editview_click_background = 0x7f020055;
        public static final int bus_transfer_editview_nonclick_background = 0x7f020056;
        public static final int bus_transfer_history_record_delete = 0x7f020057;
        public static final int bus_transfer_history_title_background = 0x7f020058;
        public static final int bus_transfer_search_btn_background = 0x7f020059;
        public static final int busquery_arrive = 0x7f02005a;
        public static final int busquery_arrive_left = 0x7f02005b;
        public static final int busquery_arrive_right = 0x7f02005c;
        public static final int busquery_default = 0x7f02005d;
        public static final int busquery_in = 0x7f02005e;
        public static final int busquery_live_during_car = 0x7f02005f;
        public static final int busquery_live_exception = 0x7f020060;
        public static final int busquery_live_go = 0x7f020061;
        public static final int busquery_live_introduce_bg = 0x7f020062;
        public static final int busquery_live_refresh = 0x7f020063;
        public static final int busquery_live_station = 0x7f020064;
        public static final int busquery_park = 0x7f020065;
        public static final int button_down = 0x7f020066;
        public static final int button_on = 0x7f020067;
        public static final int button_style = 0x7f020068;
        public static final int card_collect_icon = 0x7f020069;
        public static final int card_des = 0x7f02006a;
        public static final int card_des_d = 0x7f02006b;
        public static final int card_drop_icon = 0x7f02006c;
        public static final int card_orders = 0x7f02006d;
        public static final int card_orders_d = 0x7f02006e;
        public static final int card_recharge = 0x7f02006f;
        public static final int card_recharge_d = 0x7f020070;
        public static final int chatfrom_bg_normal = 0x7f020071;
        public static final int chatto_bg_pressed = 0x7f020072;
        public static final int check_box_000 = 0x7f020073;
        public static final int check_box_001 = 0x7f020074;
        public static final int comprehensive_bike = 0x7f020075;
        public static final int comprehensive_mo = 0x7f020076;
        public static final int comprehensive_shou = 0x7f020077;
        public static final int dail = 0x7f020078;
        public static final int dail_grey = 0x7f020079;
        public static final int default_ptr_flip = 0x7f02007a;
        public static final int default_ptr_rotate = 0x7f02007b;
        public static final int del = 0x7f02007c;
        public static final int dfs = 0x7f02007d;
        public static final int done_001 = 0x7f02007e;
        public static final int done_002 = 0x7f02007f;
        public static final int dot_img_bg = 0x7f020080;
        public static final int dotted_line = 0x7f020081;
        public static final int download_img = 0x7f020082;
        public static final int editview_delete_btn_background = 0x7f020083;
        public static final int expand_list_view_selector_color_white_blue = 0x7f020084;
        public static final int flight_left_choosebtn_bg = 0x7f020085;
        public static final int flight_left_radio_choosed_new = 0x7f020086;
        public static final int flight_left_radio_unchoosed = 0x7f020087;
        public static final int flight_left_radio_unchoosed_new = 0x7f020088;
        public static final int flight_left_radiobutton_choosed = 0x7f020089;
        public static final int flight_right_choosebtn_bg = 0x7f02008a;
        public static final int flight_right_radio_choosed_new = 0x7f02008b;
        public static final int flight_right_radio_unchoosed = 0x7f02008c;
        public static final int flight_right_radio_unchoosed_new = 0x7f02008d;
        public static final int flight_right_radiobutton_choosed = 0x7f02008e;
        public static final int flightoutandin = 0x7f02008f;
        public static final int gray_rectangular_box = 0x7f020090;
        public static final int green_circular_background = 0x7f020091;
        public static final int green_lift = 0x7f020092;
        public static final int green_middle = 0x7f020093;
        public static final int green_rectangular_box = 0x7f020094;
        public static final int green_right = 0x7f020095;
        public static final int gridview_select_white = 0x7f020096;
        public static final int grouplist_item_bg = 0x7f020097;
        public static final int hand = 0x7f020098;
        public static final int ic_backward_normal_w = 0x7f020099;
        public static final int ic_backward_pressed_w = 0x7f02009a;
        public static final int ic_backward_w = 0x7f02009b;
        public static final int ic_crop_circle = 0x7f02009c;
        public static final int ic_crop_circle_normal = 0x7f02009d;
        public static final int ic_crop_circle_pressed = 0x7f02009e;
        public static final int ic_forward_normal_w = 0x7f02009f;
        public static final int ic_forward_pressed_w = 0x7f0200a0;
        public static final int ic_forward_w = 0x7f0200a1;
        /**
         * Worked example: 0x7f0200a2 is entry 0xa2, which is 162.
         */
        public static final int ic_launcher = 0x7f0200a2;
        public static final int ic_launcher_play = 0x7f0200a3;
        public static final int ic_lock = 0x7f0200a4;
        public static final int ic_locked = 0x7f0200a5;
        public static final int ic_pause = 0x7f0200a6;
        public static final int ic_pause_normal_w = 0x7f0200a7;
        public static final int ic_pause_pressed_w = 0x7f0200a8;
        public static final int ic_play = 0x7f0200a9;
        public static final int ic_play_normal_w = 0x7f0200aa;
        public static final int ic_play_pressed_w = 0x7f0200ab;
        public static final int ic_pulltorefresh_arrow = 0x7f0200ac;
        public static final int ic_stat_name = 0x7f0200ad;
        public static final int icon_about_me = 0x7f0200ae;
        public static final int icon_ad_red = 0x7f0200af;
        public static final int icon_ad_white = 0x7f0200b0;
        public static final int icon_all_app_kuaijie = 0x7f0200b1;
        public static final int icon_app_back = 0x7f0200b2;
        public static final int icon_auto_login_checked = 0x7f0200b3;
        public static final int icon_auto_login_normal = 0x7f0200b4;
        public static final int icon_black_circle = 0x7f0200b5;
        public static final int icon_bus_008 = 0x7f0200b6;
        public static final int icon_bus_009 = 0x7f0200b7;
        public static final int icon_bus_010 = 0x7f0200b8;
        public static final int icon_bus_011 = 0x7f0200b9;
        /**
         * This is the last drawable here, at entry 0x00ba. That gives 187 drawable IDs from 0x0000
         * through 0x00ba without gaps.
         */
        public static final int icon_bus_012 = 0x7f0200ba;
    }

}
