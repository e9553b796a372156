/*
 * Maps each resource name to the int that stands for it, one nested class per kind of resource, so
 * callers write ResourceIds.Kind.name instead of a bare number. Every group except Styleable owns
 * its own block of 65536 values, and the blocks follow one another in the order Attr, Drawable,
 * Layout, Anim, Raw, Id, Array, Color, Dimen, String, Style, from 0x7f010000 (2130771968) up to
 * 0x7f0b0000 (2131427328). So an int from one group never equals one from another. Hex and decimal
 * spellings change nothing about the numbers. Styleable instead pairs int arrays built from Attr
 * values with small indices into those arrays.
 */
package com.welvitor.tct;

/** 
 * Class: ResourceIds 
 * Description: 资源ID集合  
 *
 * <p>
 * Holds only int constants grouped by resource kind, with no instances and no behaviour. Every
 * field is static final with a literal initializer, so it is a compile-time constant that javac
 * copies into each class that reads it. Changing a value here leaves already-compiled callers
 * holding the old number until they are rebuilt too.
 *
 * <p>
 * Holder for integer resource identifiers, with one constant per name. The class is final and
 * declares only nested constant holders, so nothing here is meant to be subclassed or to carry
 * state.
 *
 * <p>
 * Holder for named int constants. The class is final and declares only static members, so it is
 * never subclassed and there is nothing to instantiate. Every field is a compile-time constant, so
 * javac copies the value into each class that reads it. If a number here changes, every caller
 * must be recompiled, or it keeps the old value.
 *
 * <p>
 * Holds integer handles for resources, grouped by kind in nested classes. Each field is a
 * compile-time constant, so callers inline the number when they are compiled. Changing a value
 * here does not reach classes that were built earlier until they are recompiled.
 *
 * <p>
 * Generated resource identifiers for the app.
 *
 * <p>
 * Resource identifier constants: string ids, style ids and styleable
 * attribute indices for the custom views.
 */  
public final class ResourceIds {

    /**
     * Seventeen animation ids, 0x7f040000 to 0x7f040010, one per line and rising by exactly 1,
     * with the names also in alphabetical order, so here name order and value order agree. In
     * decimal that is 2130968576 to 2130968592, a difference of 16 for 17 entries, which leaves no
     * gap. The block sits between Layout, whose highest value is 2130903299, and Raw, whose lowest
     * is 2131034112, so among the groups here an int in 0x7f040000 to 0x7f04ffff can only be an
     * Anim id.
     */
    public static final class Anim {
        /**
         * anim holds the base of the block itself, offset 0. Any other Anim id minus this value
         * gives its position in the listing counting from 0: popup_anim_in is 0x7f040005, so it is
         * the sixth entry. That relation holds only while the run stays unbroken; code that
         * computes anim + n instead of naming the field ties itself to the present order of these
         * lines.
         */
        public static final int anim = 0x7f040000;
        public static final int base_slide_remain = 0x7f040001;
        /**
         * base_slide_remain, base_slide_right_in and base_slide_right_out take 0x7f040001 to
         * 0x7f040003. The in and out entries are adjacent only because the two names sort next to
         * each other; nothing in the class requires an entering animation and its leaving partner
         * to differ by 1. Code that applies the pair together should reference both fields by
         * name, so a renumbering of the block cannot split or swap them.
         */
        public static final int base_slide_right_in = 0x7f040002;
        public static final int base_slide_right_out = 0x7f040003;
        public static final int loading_animation = 0x7f040004;
        /**
         * popup_anim_in (0x7f040005) sorts before popup_anim_out (0x7f040006) because 'i' comes
         * before 'o', so for this pair the entering id is the lower one. loading_animation just
         * below it at 0x7f040004 is unrelated to the pair despite being its numeric neighbour;
         * adjacency in this block reflects spelling, not a shared purpose.
         */
        public static final int popup_anim_in = 0x7f040005;
        public static final int popup_anim_out = 0x7f040006;
        /**
         * The four directional slide ids run 0x7f040007 to 0x7f04000a in the order in-from-bottom,
         * in-from-top, out-to-bottom, out-to-top. Alphabetical listing interleaves the directions,
         * so slide_in_from_bottom (7) and its counterpart slide_out_to_bottom (9) are two apart,
         * with slide_in_from_top between them. Adding 1 to the entering id yields the other
         * entering direction, not the matching exit.
         */
        public static final int slide_in_from_bottom = 0x7f040007;
        public static final int slide_in_from_top = 0x7f040008;
        public static final int slide_out_to_bottom = 0x7f040009;
        public static final int slide_out_to_top = 0x7f04000a;
        /**
         * The last six entries share one long prefix and continue the run at 0x7f04000b to
         * 0x7f040010 with no gap after slide_out_to_top. Their fade pair takes 0x0b and 0x0c, the
         * middle pair 0x0d and 0x0e, and their slide pair 0x0f and 0x10. The final name ends
         * out_from_bottom rather than out_to_bottom, so a text search for the wording used at
         * 0x7f040009 will not reach it.
         */
        public static final int umeng_socialize_fade_in = 0x7f04000b;
        public static final int umeng_socialize_fade_out = 0x7f04000c;
        public static final int umeng_socialize_shareboard_animation_in = 0x7f04000d;
        public static final int umeng_socialize_shareboard_animation_out = 0x7f04000e;
        public static final int umeng_socialize_slide_in_from_bottom = 0x7f04000f;
        public static final int umeng_socialize_slide_out_from_bottom = 0x7f040010;
    }

    /**
     * Nine array ids, 0x7f070000 to 0x7f070008, which are 2131165184 to 2131165192 in decimal,
     * rising by 1 per line. Unlike Anim, this listing follows value order rather than name order:
     * child_app_class comes third although it would sort before child_app_id and child_app_name.
     * The Array block starts 65536 above Id's base of 2131099648, so no Array value can equal a
     * view id.
     */
    public static final class Array {
        /**
         * The first four entries, child_app_name, child_app_package, child_app_class and
         * child_app_id, hold 0x7f070000 to 0x7f070003, and shown_child_app_id follows at
         * 0x7f070004. The ids only name the array resources; nothing in this class fixes how many
         * items each holds or whether items at the same position in different arrays belong
         * together, so code that walks several of them side by side gets no length guarantee from
         * here.
         */
        public static final int child_app_name = 0x7f070000;
        public static final int child_app_package = 0x7f070001;
        public static final int child_app_class = 0x7f070002;
        public static final int child_app_id = 0x7f070003;
        public static final int shown_child_app_id = 0x7f070004;
        /**
         * trafficinfos at 0x7f070005 ends the child_app_ series, and trip_mode_array,
         * appoint_name_array and appoint_type_array take 0x7f070006 to 0x7f070008. The two
         * appoint_ ids sit next to each other, 7 and 8, but as in the rest of this group that
         * closeness follows only from the order of the lines, so the type array's id is not to be
         * derived from the name array's id by adding 1.
         */
        public static final int trafficinfos = 0x7f070005;
        public static final int trip_mode_array = 0x7f070006;
        public static final int appoint_name_array = 0x7f070007;
        public static final int appoint_type_array = 0x7f070008;
    }

    /**
     * Twenty-one attribute ids, 0x7f010000 to 0x7f010014, which are 2130771968 to 2130771988 in
     * decimal, one per line in value order with no gaps. This is the lowest block in the class and
     * the only one whose values reappear inside it: each of the 21 values occurs exactly once as
     * an element of a Styleable array, dividerWidth in HorizontalListView, title_text in
     * CallNumberView and the other nineteen in PullToRefresh.
     */
    public static final class Attr {
        /**
         * 0x7f010000 is the fourth and last element of Styleable.HorizontalListView, which is why
         * HorizontalListView_dividerWidth is 3. The three elements before it have 0x0101 in their
         * top bytes, outside every block in this class, and are not defined here. The array spells
         * 0x7f010000 as a literal rather than naming this field, so changing this value without
         * editing that array would leave the array holding the old number.
         */
        public static final int dividerWidth = 0x7f010000;
        /**
         * 0x7f010001 is the only element of Styleable.CallNumberView, so the index
         * CallNumberView_title_text is 0. The index name is formed from the styleable name, an
         * underscore, and this attribute's name, which is how the two halves can be matched when
         * searching. As with dividerWidth, the array repeats the number instead of referring to
         * this field, so both places must change together.
         */
        public static final int title_text = 0x7f010001;
        /**
         * ptrRefreshableViewBackground through ptrDrawableBottom, 0x7f010002 to 0x7f010014, are
         * the nineteen elements of Styleable.PullToRefresh, in the same order. A PullToRefresh_
         * index therefore equals this group's value minus 0x7f010002. Worked through for ptrMode:
         * 0x7f010006 minus 0x7f010002 is 4, and PullToRefresh_ptrMode is 4; for this first entry
         * the result is 0, matching PullToRefresh_ptrRefreshableViewBackground.
         */
        public static final int ptrRefreshableViewBackground = 0x7f010002;
        public static final int ptrHeaderBackground = 0x7f010003;
        public static final int ptrHeaderTextColor = 0x7f010004;
        public static final int ptrHeaderSubTextColor = 0x7f010005;
        public static final int ptrMode = 0x7f010006;
        public static final int ptrShowIndicator = 0x7f010007;
        /**
         * ptrDrawable (0x7f010008), ptrDrawableStart (0x7f010009) and ptrDrawableEnd (0x7f01000a)
         * map to indices 6, 7 and 8. The Top and Bottom variants are not beside them but at the
         * very end of the group, 0x7f010013 and 0x7f010014, so the four position-specific
         * drawables are split between indices 7 to 8 and 17 to 18.
         */
        public static final int ptrDrawable = 0x7f010008;
        public static final int ptrDrawableStart = 0x7f010009;
        public static final int ptrDrawableEnd = 0x7f01000a;
        public static final int ptrOverScroll = 0x7f01000b;
        /**
         * ptrHeaderTextAppearance (0x7f01000c) and ptrSubHeaderTextAppearance (0x7f01000d) map to
         * indices 10 and 11. The header colour attributes, ptrHeaderTextColor and
         * ptrHeaderSubTextColor, sit much earlier at 0x7f010004 and 0x7f010005, indices 2 and 3,
         * so attributes with related names are not grouped in value and cannot be reached from one
         * another by a fixed offset.
         */
        public static final int ptrHeaderTextAppearance = 0x7f01000c;
        public static final int ptrSubHeaderTextAppearance = 0x7f01000d;
        public static final int ptrAnimationStyle = 0x7f01000e;
        /**
         * ptrScrollingWhileRefreshingEnabled (0x7f01000f), ptrListViewExtrasEnabled (0x7f010010)
         * and ptrRotateDrawableWhilePulling (0x7f010011) become indices 13, 14 and 15. Converting
         * by hand: 0x0f is 15 and 15 − 2 gives 13; 0x10 is 16, giving 14; 0x11 is 17, giving 15.
         * These three indices sit together in value but apart in Styleable's declarations, which
         * are ordered by name.
         */
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000f;
        public static final int ptrListViewExtrasEnabled = 0x7f010010;
        public static final int ptrRotateDrawableWhilePulling = 0x7f010011;
        /**
         * ptrAdapterViewBackground at 0x7f010012 is index 16, after the rotate flag and before
         * ptrDrawableTop. The listing is not alphabetical: it follows value, which is why this
         * name, whose distinctive part starts with A, appears near the bottom. Styleable copies
         * the value order into its array, so the array order, not the names, decides each index.
         */
        public static final int ptrAdapterViewBackground = 0x7f010012;
        /**
         * ptrDrawableTop and ptrDrawableBottom take the two highest values, 0x7f010013 and
         * 0x7f010014, indices 17 and 18, even though ptrDrawableStart and ptrDrawableEnd sit at
         * 0x7f010009 and 0x7f01000a. A new attribute after them would take 0x7f010015 and,
         * appended to the PullToRefresh array, index 19; inserted anywhere earlier in that array
         * it would shift the position of every later element, leaving their index constants one
         * short.
         */
        public static final int ptrDrawableTop = 0x7f010013;
        public static final int ptrDrawableBottom = 0x7f010014;
    }

    /**
     * 189 colour ids whose names are listed in alphabetical order but whose values are not. The
     * smallest, white, is 0x7f080000 (2131230720) and the largest is 0x7f0800bc, a span of exactly
     * 189 numbers; so if no two names share a value, every number in that span is taken and the
     * next colour would need 0x7f0800bd. Each value identifies a colour resource; it is not itself
     * a colour with channels packed into the int.
     */
    public static final class Color {
        /**
         * a_black through a_black_light take 0x7f08008f to 0x7f080092, four adjacent values, and
         * a_white and a_white_drak follow at 0x93 and 0x94. a_blue5, listed between those two runs
         * by name, is 0x7f08009f, thirteen above a_black_light just before it. Alphabetical
         * neighbours in this group can be far apart in value, so the listing is no guide to where
         * a free number lies.
         */
        public static final int a_black = 0x7f08008f;
        public static final int a_black_2 = 0x7f080090;
        public static final int a_black_3 = 0x7f080091;
        public static final int a_black_light = 0x7f080092;
        public static final int a_blue5 = 0x7f08009f;
        public static final int a_white = 0x7f080093;
        public static final int a_white_drak = 0x7f080094;
        /**
         * In decimal, aliceblue's 0x7f08002c is 2131230720 + 44 = 2131230764. The Color block
         * starts at 2131230720, exactly 65536 above Array's 2131165184, and ends at 2131296255,
         * one below Dimen's first id. Adding the low part of any Color value to 2131230720 this
         * way lets a decimal number seen in a log or debugger be matched to a field here.
         */
        public static final int aliceblue = 0x7f08002c;
        public static final int antiquewhite = 0x7f080022;
        /**
         * app_topbar_color (0xac), app_blue_text_color (0xad), other_blue (0xae) and
         * app_green_text_color (0xaf) are consecutive values just below the prefixed block that
         * starts at 0xb0, though other_blue is listed far down under o. The spread shows that
         * scanning the listing by eye for the highest used number is unreliable: the tail of the
         * range is scattered across the whole alphabet.
         */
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
         * black is 0x7f08008e and a_black is 0x7f08008f: two ids one apart whose names differ by a
         * two-character prefix. The prefixed a_ entries (a_black, a_black_2, a_black_3,
         * a_black_light, a_blue5, a_white, a_white_drak) are separate resources, not aliases of
         * the plain names, so code must reference the exact field whose colour it intends.
         */
        public static final int black = 0x7f08008e;
        public static final int blanchedalmond = 0x7f08000b;
        public static final int blue = 0x7f08008a;
        /**
         * blue1 to blue5 run 0x7f080096 to 0x7f08009a in step with their digits, and a_blue5 at
         * 0x9f is not part of that run. This is one of the few places in Color where a numeric
         * suffix agrees with the value order: blueN equals blue1 + N − 1 today, but only as an
         * effect of the listing, so code should name each field rather than compute it.
         */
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
        /**
         * darkslategray (0x78) and darkslategrey (0x79) are two ids, as are lightgray and
         * lightgrey (0x3c and 0x3d) and gray and grey (0x5d and 0x5f), with gray2 at 0x5e between
         * the last two. Swapping one spelling for the other still compiles and still yields a
         * valid colour id, but it selects a different resource, so the spelling used matters.
         */
        public static final int darkslategray = 0x7f080078;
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
        /**
         * gray1 is 0x7f080095 and gray2 is 0x7f08005e, so the digit order runs opposite to the
         * value order: gray2 is 55 below gray1 (0x95 is 149, 0x5e is 94). gray1 sits among the
         * late values next to a_white_drak (0x94) and blue1 (0x96), while gray2 sits beside gray
         * and grey, so the suffix says nothing about where an entry falls.
         */
        public static final int gray1 = 0x7f080095;
        public static final int gray2 = 0x7f08005e;
        public static final int green = 0x7f080088;
        public static final int greenyellow = 0x7f08004c;
        public static final int grey = 0x7f08005f;
        public static final int honeydew = 0x7f08002b;
        public static final int hotpink = 0x7f080018;
        public static final int indianred = 0x7f080041;
        public static final int indigo = 0x7f080070;
        /**
         * item_common (0xa8), item_1 (0xa9) and item_2 (0xaa) are consecutive in value, but the
         * listing places item_common after item_2 because the digits '1' and '2' sort before 'c'.
         * transparent_gray follows at 0xab, so the tail of the range from 0x9b upward mixes names
         * that are far apart in the listing.
         */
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
        /**
         * line_grey (0xa2) and line_grey1 (0xa3) are adjacent, but line_grey2 is 0xa6, with
         * btn_grey (0xa4) and btn_light (0xa5) between them. The suffix digits are part of the
         * names, not offsets: reaching line_grey2 by adding 1 to line_grey1 would land on btn_grey
         * instead.
         */
        public static final int line_grey = 0x7f0800a2;
        public static final int line_grey1 = 0x7f0800a3;
        public static final int line_grey2 = 0x7f0800a6;
        public static final int linen = 0x7f080021;
        public static final int magenta = 0x7f08001d;
        public static final int maroon = 0x7f080062;
        public static final int mediumaquamarine = 0x7f08006c;
        public static final int mediumblue = 0x7f08008b;
        /**
         * mediumbule at 0x7f08009e is separate from mediumblue at 0x7f08008b, 19 numbers lower.
         * The two names differ only by the order of two letters, so picking the wrong one from a
         * completion list compiles without complaint and selects a different colour resource.
         * mediumgray (0xa0) and mediumorange (0xa1) follow mediumbule closely in value, while
         * mediumblue sits among the plain colour words.
         */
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
        /**
         * royalblue02 at 0x7f080074 is the only name in the run of plain colour words that carries
         * a numeric suffix, and this class has no field spelled royalblue, so callers must use the
         * suffixed name exactly. Its neighbours in value are steelblue (0x73) and turquoise
         * (0x75), which are listed far from it.
         */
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
         * transparent is the id 0x7f08009b; it is not the int 0, and transparent_gray at
         * 0x7f0800ab is a separate resource. The number is a handle for the resource, so code that
         * needs the colour itself has to go through whatever lookup the caller uses for ids rather
         * than treat 0x7f08009b as a colour.
         */
        public static final int transparent = 0x7f08009b;
        public static final int transparent_gray = 0x7f0800ab;
        public static final int turquoise = 0x7f080075;
        /**
         * The thirteen entries starting here share one prefix and occupy 0x7f0800b0 to 0x7f0800bc,
         * the top of the Color range, in mixed order: the first listed is 0xb1, the second 0xb0,
         * and the two highest values, 0xbb and 0xbc, come fourth and fifth. A colour added after
         * every existing value would begin at 0x7f0800bd.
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
         * white holds offset 0, and the next offsets go to ivory (1), lightyellow (2), yellow (3)
         * and snow (4): the lowest values belong to names scattered from i to y, so a colour's
         * offset cannot be guessed from its name. Decimal values in this group are 2131230720 plus
         * the offset, which makes white's value 2131230720 itself.
         */
        public static final int white = 0x7f080000;
        public static final int whitesmoke = 0x7f080026;
        /**
         * yellow, the last line of the group, is 0x7f080003, among the smallest values, while the
         * thirteen highest values are listed a few lines above it. The final line of a group is
         * therefore not its largest number; a new colour should take 0x7f0800bd, not yellow's
         * value plus 1, which is already snow.
         */
        public static final int yellow = 0x7f080003;
    }

    /**
     * Sixteen dimension ids, 0x7f090000 to 0x7f09000f, which are 2131296256 to 2131296271 in
     * decimal, rising by 1 per line in listed order. The listing is by value, not by name: the
     * seven sized entries come first in increasing size, then delete_action_len, the padding and
     * indicator entries, alphabet_size and a height and width pair. The block ends one below
     * String's first value, 2131361792.
     */
    public static final class Dimen {
        /**
         * The seven sized names spell their number in words and hold 0x7f090000 to 0x7f090006 in
         * size order: twelve, fourteen, sixteen, eighteen, nineteen, twenty, twentytwo. The word
         * in the name is part of the identifier only; the int stores no size, so twentytwo being
         * 0x7f090006 says nothing about the dimension it resolves to. Sizes not named here, such
         * as thirteen, have no id in this class.
         */
        public static final int dimen_twelve_size_hdpi = 0x7f090000;
        public static final int dimen_fourteen_size_hdpi = 0x7f090001;
        public static final int dimen_sixteen_size_hdpi = 0x7f090002;
        public static final int dimen_eighteen_size_hdpi = 0x7f090003;
        public static final int dimen_nineteen_size_hdpi = 0x7f090004;
        public static final int dimen_twenty_size_hdpi = 0x7f090005;
        public static final int dimen_twentytwo_size_hdpi = 0x7f090006;
        /**
         * delete_action_len at 0x7f090007 ends the sized run. The two header_footer_ paddings
         * follow at 0x7f090008 and 0x7f090009, then indicator_internal_padding,
         * indicator_corner_radius and indicator_right_padding at 0x7f09000a to 0x7f09000c. The
         * indicator entries are in value order, not alphabetical, since corner_radius would
         * otherwise come first.
         */
        public static final int delete_action_len = 0x7f090007;
        public static final int header_footer_left_right_padding = 0x7f090008;
        public static final int header_footer_top_bottom_padding = 0x7f090009;
        public static final int indicator_internal_padding = 0x7f09000a;
        public static final int indicator_corner_radius = 0x7f09000b;
        public static final int indicator_right_padding = 0x7f09000c;
        /**
         * alphabet_size is 0x7f09000d. The two entries after it, 0x7f09000e and 0x7f09000f, form a
         * height and width pair listed height first, so the width has the higher id. Referencing
         * each of the pair by name rather than by adding 1 to the height keeps callers independent
         * of that order.
         */
        public static final int alphabet_size = 0x7f09000d;
        public static final int umeng_socialize_pad_window_height = 0x7f09000e;
        /**
         * The group's last line is also its highest value, 0x7f09000f = 2131296271, because this
         * listing follows value order. A new dimension therefore takes 0x7f090010 (2131296272) and
         * can be appended here without touching any other line, unlike Color or Id, where the
         * highest value is not at the end.
         */
        public static final int umeng_socialize_pad_window_width = 0x7f09000f;
    }

    /**
     * Drawable IDs use type byte 0x02. Here the entry indices rise with the alphabetical field
     * order, from add at 0x0000 onward.
     *
     * <p>
     * Drawable IDs run in one unbroken sequence, rising by exactly 1 per line in the order the names
     * are listed. icon_bus_013 is 2130837691 and zuo_pg006 is 2130838082. The difference is 391, which
     * gives 392 entries, one per line with no gaps or repeats. Adding, removing or reordering a name
     * here without renumbering everything after it breaks that sequence. It can also make two names
     * share one value, which is legal Java but stops the values telling resources apart.
     */
    public static final class Drawable {
        /**
         * add is 0x7f020000 = 2130837504. The hex-written values run to icon_bus_012 at 0x7f0200ba
         * (2130837690), 187 entries, and the decimal ones take over at 2130837691 with no gap. The
         * last, 2130838082, is 0x7f020242, offset 578, so the group holds 579 ids; subtracting
         * 2130837504 from any decimal value gives its hex offset.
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
        /**
         * btn007 (0x7f020024) and btn010 (0x7f020025) are adjacent ids although their suffixes are
         * three apart: the digits belong to the name and are not offsets. The same holds for the
         * numbered icon_ families further down, whose suffixes skip numbers while their values
         * stay consecutive.
         */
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
         * Four triples follow, myappoint, procedure, query and request, each listed as the base
         * name, then a 0 variant, then a 1 variant, at 0x7f02003b to 0x7f020046, twelve ids in
         * all. Within each triple the base is one below its 0 variant and two below its 1 variant,
         * but only because a name sorts before its own extensions; code should still name each of
         * the three.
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
        /**
         * card_collect_icon (0x69), card_des and card_des_d (0x6a, 0x6b), card_drop_icon (0x6c),
         * card_orders and card_orders_d (0x6d, 0x6e) and card_recharge and card_recharge_d (0x6f,
         * 0x70) run without gaps. Each base and its _d variant are adjacent because _d sorts
         * straight after the base name, but card_drop_icon splits the des and orders pairs.
         */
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
        /**
         * default_ptr_flip (0x7f02007a, 2130837626) and default_ptr_rotate (0x7f02007b,
         * 2130837627) share the words flip and rotate with Id.flip (2131099656) and Id.rotate
         * (2131099655), but nothing links the two sets: they sit in different blocks, and even
         * their relative order differs, flip below rotate here and above it in Id.
         */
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
        /**
         * ic_backward_normal_w, ic_backward_pressed_w and ic_backward_w are 0x7f020099 to
         * 0x7f02009b, and ic_forward_ repeats the pattern at 0x9f to 0xa1. In those two sets the
         * plain _w name comes last, because 'n' and 'p' sort before 'w'. In the ic_pause and
         * ic_play sets the bare names, ic_pause (0xa6) and ic_play (0xa9), come first instead, so
         * no single offset relates a bare name to its variants.
         */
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
         * ic_launcher is 0x7f0200a2, offset 162 from add, so it is the 163rd entry counting add as
         * the first. In decimal the same value is 2130837504 + 162 = 2130837666. ic_launcher_play
         * follows at 0x7f0200a3; it is a separate drawable, and its closeness in value to
         * ic_launcher comes only from the shared start of the two names.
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
        /**
         * icon_bus_008 to icon_bus_012 take 0x7f0200b6 to 0x7f0200ba, which are 2130837686 to
         * 2130837690. icon_bus_013 continues at 2130837691 = 0x7f0200bb, so only the spelling of
         * the numbers changes at that point; both notations produce the same int, and 0x7f0200ba
         * == 2130837690 holds.
         */
        public static final int icon_bus_008 = 0x7f0200b6;
        public static final int icon_bus_009 = 0x7f0200b7;
        public static final int icon_bus_010 = 0x7f0200b8;
        public static final int icon_bus_011 = 0x7f0200b9;
        public static final int icon_bus_012 = 0x7f0200ba;
        /**
         * From here on each value is written in decimal. To relate one to its hex neighbours,
         * subtract 2130837504: 2130837691 − 2130837504 = 187 = 0xbb, one past icon_bus_012. The
         * suffixes 013, 014, 015, 019 and 020 skip three numbers, yet the values stay consecutive,
         * 2130837691 to 2130837695, so the suffix cannot be turned into an id.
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
        /**
         * icon_conv_4s (2130837717) follows icon_conv_033 and precedes icon_conv_airplane_ticket,
         * because names are compared character by character: '4' sorts after '0' and before any
         * letter. The lettered conv names that follow, through icon_conv_zuling at 2130837724,
         * continue the same run, so the numbered and lettered conv icons share one block of 24 ids
         * starting at 2130837701.
         */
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
        /**
         * icon_delete, icon_delete_01 and icon_delete_02 are 2130837734 to 2130837736.
         * icon_function_delete (2130837760) and icon_passenger_delete (2130837784) are separate
         * drawables that merely share the word, as is del at 0x7f02007c; searching this group for
         * "delete" returns several unrelated ids.
         */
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
        /**
         * The twelve icon_flight_ ids with suffixes 001 to 012 run 2130837744 to 2130837755, so
         * here the value minus 2130837743 equals the suffix, and icon_flight_bus follows at
         * 2130837756. That match comes from the listing alone; it would stop holding as soon as
         * another name sorted into the middle of the run.
         */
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
        /**
         * The 21 mode ids run 2130837855 to 2130837875 and the 21 moded ids run 2130837876 to
         * 2130837896, with the same suffixes in the same order. Each moded id is therefore its
         * mode partner plus 21: mode101 is 2130837855 and moded101 is 2130837876. That offset
         * exists only because nothing sorts between the two runs, so code should pair them by
         * name.
         */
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
        /**
         * The shared suffixes are not consecutive numbers: 101, 102, 103, 105, 108 and so on up to
         * 143. moded105 is therefore at position 3 of its run, 2130837876 + 3 = 2130837879, not
         * position 4. Any lookup that maps a suffix to a drawable has to list the fields
         * explicitly instead of computing moded101 plus the difference in suffixes.
         */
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
        /**
         * Drawable.more (2130837897) shares its name with Id.more (2131100180) and String.more
         * (2131362208). The three are unrelated numbers in different blocks, so any reference has
         * to keep the group qualifier. more_info follows at 2130837898 and is a separate drawable,
         * not a variant the value of more could stand for.
         */
        public static final int more=2130837897;
        public static final int more_info=2130837898;
        public static final int multimedia_camera=2130837899;
        public static final int multimedia_phone=2130837900;
        public static final int multimedia_picture=2130837901;
        public static final int multimedia_record=2130837902;
        public static final int onekey_rescue_layout=2130837903;
        public static final int orange_rectangular_box=2130837904;
        /**
         * park_green, park_red and park_yellow each have a _2 variant directly after them,
         * 2130837905 to 2130837910, in alphabetical order of colour. A base and its _2 variant
         * differ by 1 in all three cases, and each colour pair starts two above the previous one,
         * but this follows from spelling, not from any rule the class enforces.
         */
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
        /**
         * The rounded_corners_ drawables run 2130837934 to 2130837946. rounded_corners_list
         * (2130837940) is followed by list10 (2130837941) and then list8 (2130837942), since '1'
         * sorts before '8', so suffix order and value order disagree even inside this short set.
         * rounded_corners_white and white2 close the set at 2130837945 and 2130837946.
         */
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
        /**
         * selected_icon (2130837953) and unselected_icon (2130838052) are 99 apart because names
         * starting with s and u sort far from each other. Code that switches between the two
         * states must name both fields; there is no arithmetic link from one to the other, and the
         * distance changes with any entry added between s and u.
         */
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
         * The 80 entries starting here share one prefix and hold 2130837972 to 2130838051, a
         * single unbroken run, and unselected_icon follows immediately at 2130838052. They make up
         * about one seventh of the 579 Drawable ids, so renumbering anything that sorts before
         * them shifts a large share of the group.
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
        /**
         * xiaomishu_03 (2130838070) and xiaomishu_15 (2130838071) are adjacent although their
         * suffixes are twelve apart, and the mishu_qietu_03, _05 and _07 entries are consecutive
         * at 2130837852 to 2130837854. In every numbered family here the digits only order the
         * names; the values count entries, not suffixes.
         */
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
         * zuo_pg001 to zuo_pg006 end the group at 2130838077 to 2130838082. The numbers from
         * 2130838083 up to 2130903039, 64957 of them, lie unused between this group and Layout's
         * first id, 2130903040, so the next drawable would take 2130838083 = 0x7f020243.
         */
        public static final int zuo_pg006=2130838082;
    }

    /**
     * Unlike Drawable, the Id values are not contiguous and not in the order the names are listed.
     * ETime is 2131100162 but STime, listed later, is 2131100159. add_btn, listed last, holds the
     * largest value, 2131100224. Code must look these up by name, never by position or by adding an
     * offset to a neighbour.
     *
     * <p>
     * Each field is a public static final int set from a literal, which makes it a compile-time
     * constant. Callers therefore get the number copied into their own class files. If a value
     * changes here, every class that reads it must be recompiled, or it will keep using the old
     * number. Being constants, these fields can also serve as switch case labels.
     *
     * <p>
     * Groups the identifier constants under one nested name, so callers write ResourceIds.Id.name.
     * Each value should be unique within this class. If two fields shared a number, code that
     * tells items apart by the int could not tell those two names apart. Entries are sorted by
     * name, not by value, so neighbouring lines can hold far-apart numbers.
     *
     * <p>
     * View identifiers. Within this group the numbers are not in name order and have gaps. Code
     * must refer to them by name and never derive one id from another by arithmetic.
     */
    public static final class Id {
        /**
         * Capital letters sort before lower-case ones, so the six names starting with a capital
         * lead the listing. Their values belong to one tight block, 2131100155 to 2131100168,
         * shared with lower-case names further down: TitleLostFound 155, typeLostFound 156,
         * TimeLostFound 157, Fragment_container_lostFound 158, STime 159, startTime 160,
         * Line_lostfound 161, ETime 162, endTime 163, then lostFound_keyWord, carType_lostfoud,
         * typeText_lostfound, search_lostFound and lv up to 168.
         */
        public static final int ETime=2131100162;
        public static final int Fragment_container_lostFound=2131100158;
        public static final int Line_lostfound=2131100161;
        /**
         * STime (2131100159) and startTime (2131100160) are two ids, as are ETime (2131100162) and
         * endTime (2131100163). Each pair differs by 1 and by spelling only, so using one where
         * the other was meant still produces a valid view id, just a different one, and the
         * mistake shows up only as the wrong view being found.
         */
        public static final int STime=2131100159;
        public static final int TimeLostFound=2131100157;
        public static final int TitleLostFound=2131100155;
        /**
         * The three about_ ids are 2131099679, 2131099681 and 2131099680 in listed order: name
         * order and value order disagree even inside a three-entry cluster, so about_content_tv is
         * 2131099681 while about_version_title, listed after it, is one lower.
         */
        public static final int about_center_linearlayout=2131099679;
        public static final int about_content_tv=2131099681;
        public static final int about_version_title=2131099680;
        /**
         * activity_comprehensivetravel_businfo_title (2131099707), _distance (…708) and _list
         * (…709) start a block 2131099707 to 2131099715 that continues with the six
         * comprehensivetravel_businfo_list_item_ entries listed much further down: imageview 710,
         * imageview2 711, title 712, starttoend 713, startTime 714, endTime 715. Related views
         * cluster in value even where their names do not.
         */
        public static final int activity_comprehensivetravel_businfo_distance=2131099708;
        public static final int activity_comprehensivetravel_businfo_list=2131099709;
        public static final int activity_comprehensivetravel_businfo_title=2131099707;
        public static final int activity_train_list_listView=2131099817;
        public static final int activty_bus_station_nearby_layout_rl=2131099977;
        public static final int ad_dots_linearlayout=2131099845;
        public static final int ad_viewpager_view=2131099844;
        public static final int address_info_select_button=2131099846;
        /**
         * address_info_select_button is 2131099846, but address_info_select_layout and
         * address_info_textview, its next name neighbours, are 2131100177 and 2131100176, over 300
         * higher. Adjacent names with a common prefix can belong to different value ranges, and
         * here the layout id is one above the text view id although it is listed first.
         */
        public static final int address_info_select_layout=2131100177;
        public static final int address_info_textview=2131100176;
        /**
         * add_btn (2131100224) is placed after the address_info_ names although add_ sorts before
         * addr, since '_' (95) precedes 'r' (114), and the next entries return to address_. The
         * listing is mostly, not strictly, alphabetical, so find a field by searching its name
         * rather than by where it ought to sort.
         */
        public static final int add_btn=2131100224;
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
         * This entry and the next two start with button_ yet sit among the app_ names, and
         * button_common1 and the edt_common1 and edt_common2 pair are placed the same way further
         * on. Their values, 2131100381 to 2131100383 for these three, are unrelated to the app_
         * ids around them, which lie between 2131099851 and 2131099875.
         */
        public static final int button_sina = 2131100381;
        public static final int button_weibo = 2131100383;
        public static final int button_qq = 2131100382;
        public static final int app_update_content = 2131100519;
        public static final int app_update_prompt_ll = 2131100520;
        public static final int appoiontresult_listview = 2131100393;
        public static final int audio_controler_img = 2131100416;
        public static final int button_common1 = 2131100229;
        public static final int auth_code_ll = 2131099900;
        /**
         * auto_focus (2131099662) belongs to a run 2131099662 to 2131099673 that also holds
         * decode, decode_failed, decode_succeeded, encode_failed, encode_succeeded,
         * launch_product_query, quit, restart_preview, return_scan_result and the two
         * search_book_contents_ entries. Those twelve numbers are contiguous although the names
         * are scattered from a to s in the listing.
         */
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
        public static final int edt_common1 = 2131100446;
        public static final int edt_common2 = 2131100448;
        public static final int blue_edit_text = 2131099858;
        /**
         * both (2131099651) is one of eight low ids from 2131099649 to 2131099656: pullFromStart
         * 649, pullFromEnd 650, both 651, manualOnly 652, pullDownFromTop 653, pullUpFromBottom
         * 654, rotate 655, flip 656. Only disabled (2131099648) is lower. They are ordinary Id
         * constants; nothing here ties them to the PullToRefresh ptrMode or ptrAnimationStyle
         * indices, which are 4 and 12.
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
        /**
         * busNumber (2131100351), driverName (…352), driverNumber (…353), schoolBus_car_number
         * (…354) and schoolBusQuery_btn (…355) are consecutive values spread across the listing.
         * Capitals inside names decide part of the spread: 'N' (78) sorts before '_' (95), so
         * busNumber precedes bus_card_num_textview, and 'Q' (81) puts schoolBusQuery_btn before
         * schoolBus_car_number.
         */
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
        /**
         * The six city ids run 2131099999 to 2131100004 in the order editText, layout, list,
         * alpha, LetterListView, searchlist; cityLetterListView and cityList_searchlist are listed
         * first because 'L' sorts before '_'. The run crosses from 2131099999 to 2131100000, so
         * comparing only the last three digits by eye would misplace the first entry.
         */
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
        /**
         * year (2131100018), month (…019), day (…020), hour (…021) and min (…022) are five
         * consecutive ids in calendar order, from year down to minute, although in the listing
         * they appear under d, h, m and y. day_info_day_number (…023) and day_info_day_week (…024)
         * continue the run right after min.
         */
        public static final int day = 2131100020;
        public static final int day_info_day_number = 2131100023;
        public static final int day_info_day_week = 2131100024;
        public static final int decode = 2131099663;
        public static final int decode_failed = 2131099664;
        public static final int decode_succeeded = 2131099665;
        /**
         * Id.delete (2131099741), delete_icon (2131100415) and String.delete (2131361990) are
         * three distinct numbers. A bare delete in calling code needs its group qualifier to say
         * which one, and passing the String id where a view id is expected still compiles, since
         * both are plain int.
         */
        public static final int delete = 2131099741;
        public static final int delete_icon = 2131100415;
        public static final int des_textview = 2131099996;
        public static final int detail_layout = 2131099888;
        /**
         * disabled is 2131099648 = 0x7f060000, the lowest Id value and the base of this block.
         * Every Id is this base plus an offset of at most 904 (0x388), the offset of
         * water_transport_station_phone, so the block uses fewer than 1000 of its 65536 numbers.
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
         * edt_common (2131100230), edt_common3 to edt_common5 (…226 to …228) and edt_common1 and
         * edt_common2 (…446 and …448, listed much earlier) show that suffix digits say nothing
         * about value: edt_common3 is lower than edt_common, and edt_common1 is 216 above it.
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
        /**
         * flip (…656), flipper_left (…657), flipper_right (…658) and flipper_master (…659) are
         * consecutive, but the listing orders them left, master, right, so the middle line of the
         * three flipper_ entries holds the highest value. tag_first and tag_second follow in value
         * at …660 and …661.
         */
        public static final int flip = 2131099656;
        public static final int flipper_left = 2131099657;
        public static final int flipper_master = 2131099659;
        public static final int flipper_right = 2131099658;
        /**
         * foot_contentLayout (…278), foot_arrowImageView (…279), foot_progressBar (…280),
         * foot_tipsTextView (…281) and foot_lastUpdatedTextView (…282) are matched by the head_
         * entries at …283 to …287 in the same order. Each head_ id is therefore its foot_ partner
         * plus 5, a relation that comes only from both sets being numbered back to back.
         */
        public static final int foot_arrowImageView = 2131100279;
        public static final int foot_contentLayout = 2131100278;
        public static final int foot_lastUpdatedTextView = 2131100282;
        public static final int foot_progressBar = 2131100280;
        public static final int foot_tipsTextView = 2131100281;
        public static final int fragment_tab_realcontent = 2131100089;
        public static final int gallery_gridView = 2131099735;
        public static final int gallery_listview = 2131099742;
        public static final int gallery_sure_btn = 2131099737;
        public static final int gallery_textview = 2131099736;
        public static final int gallery_thumnail_imgview = 2131100090;
        public static final int gallery_thumnail_selected_imgview = 2131100091;
        /**
         * gridview (2131099675), webview (…676), scrollview (…677) and viewpager (…678) follow
         * selected_view (…674) in one run. Other fields differ from these only by capitals,
         * webView (2131100492) and scrollView1 (2131099791), and Java keeps each spelling as a
         * separate id.
         */
        public static final int gridview = 2131099675;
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
        /**
         * lv (2131100168) closes the run of lost-found ids that starts at TitleLostFound
         * (2131100155), while lv_line_info (…141) and lv_station_info (…139), its name neighbours,
         * belong to a different run together with ll_showlineinfo (…140) and ll_warn_tip (…142).
         */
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
        /**
         * Id.more is 2131100180, between main_count (…179) and master_scrollView (…181) in value;
         * it shares only its spelling with Drawable.more (2130837897) and String.more
         * (2131362208).
         */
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
        public static final int my_collection_way_image = 2131099751;
        public static final int my_collection_way_info = 2131099752;
        public static final int mychoose_radioButton1 = 2131100534;
        public static final int mychoose_radioButton2 = 2131100535;
        public static final int mychoose_radioGroup = 2131100533;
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
        /**
         * offline_map_currentcity (…754), _download (…755), _refresh_download (…756) and
         * _currentstate (…757) are followed by progressmodule (…758), offline_progress (…759),
         * offline_progresstext (…760), localmap_layout (…761) and localmaplist (…762). These nine
         * consecutive values are listed under four different initial letters.
         */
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
         * pullDownFromTop (2131099653) and pullUpFromBottom (…654) come after manualOnly (…652) in
         * value, while pullFromEnd (…650) is listed before pullFromStart (…649). The four
         * pull_to_refresh_ view ids listed next to these names belong to a range about 620 higher,
         * from 2131100274.
         */
        public static final int pullDownFromTop = 2131099653;
        public static final int pullFromEnd = 2131099650;
        public static final int pullFromStart = 2131099649;
        public static final int pullUpFromBottom = 2131099654;
        /**
         * pull_to_refresh_image (…274) and pull_to_refresh_progress (…275) are followed by
         * pull_to_refresh_text (…276) and pull_to_refresh_sub_text (…277), but the listing puts
         * sub_text before text, so here too the line order does not show which id is lower.
         */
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
        /**
         * radius_radiobutton1 to radius_radiobutton4 are 2131099717 to 2131099720, and
         * radius_setting_cancel and radius_setting_sure follow at …721 and …722.
         * call_taxi_radius_radioGroup, listed far away under c, is …716, one below the first
         * button.
         */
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
        /**
         * robot_date_textView (…774), robot_listview (…775), robot_search_result_ll (…776),
         * robot_message_edit (…777) and robot_btn_send (…778) form one run. The robot_item_ and
         * robot_result_ ids listed beside them form a second cluster from 2131100330 to
         * 2131100338.
         */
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
        /**
         * sign_in_fragment here is 2131099734, while Layout.sign_in_fragment is 2130903243. The
         * same holds for city_list, drop_list and left_list, which exist in both Id and Layout
         * with unrelated values, so a layout id passed where a view id is expected compiles but
         * names nothing in this block.
         */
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
         * tableRow1 (2131099792) and tableRow2 (…793) are adjacent, but from tableRow3 on the rows
         * take every second number, …795 to …813, with the train_detail_ ids filling the gaps:
         * business 794, class_t 796, class1 798 and so on to other 814. tableRow10 to tableRow12
         * are listed before tableRow2 because '1' sorts before '2'.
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
        /**
         * textview_title1 (2131100445), textview_title2 (…447) and textview_title3 (…225) do not
         * ascend with their digits. textview_title3 sits among edt_multi_common (…222),
         * edt_common3 to edt_common5 and edt_common (…230), while titles 1 and 2 interleave with
         * edt_common1 (…446) and edt_common2 (…448).
         */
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
        public static final int umeng_socialize_titlebar = 2131100489;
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
        public static final int webView = 2131100492;
        public static final int webview = 2131099676;
        public static final int wechat_btn = 2131099889;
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

    public static final class Layout {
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

    public static final class Raw {
        public static final int db_airquery_city = 2131034112;
        public static final int db_all_city = 2131034113;
        public static final int db_clean = 2131034114;
        public static final int db_create = 2131034115;
        public static final int db_trainquery_city = 2131034116;
    }

    /**
     * String identifiers. Besides display text, this group includes SQL_ entries whose strings are
     * fetched by id, so the statement text lives outside this class. The values are not
     * consecutive in name order.
     *
     * <p>
     * Identifiers of the app's string resources.
     *
     * <p>
     * String resource ids.
     */
    public static final class String {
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
        public static final int SQL_DELETE_ALL_MESSAGE_PUSH_MESSAGE_TABLE_BY_USERID = 2131361806;
        public static final int SQL_DELETE_KEY_FROM_MY_HOME_COMPANY_HISTORY = 2131361839;
        public static final int SQL_DELETE_PUSH_MESSAGE_TABLE_BY_PUSHID = 2131361816;
        public static final int SQL_DELETE_READED_MESSAGE_PUSH_MESSAGE_TABLE = 2131361804;
        public static final int SQL_DELETE_RECORD_FROM_BUS_TRANSFER_HISTORY = 2131361827;
        public static final int SQL_DELETE_RECORD_FROM_PASSENGER_HISTORY_ROUTE = 2131361862;
        public static final int SQL_DELETE_RECORD_FROM_PUBLIC_TRAFFIC_HISTORY = 2131361845;
        public static final int SQL_DELETE_RECORD_FROM_SELF_DRIVING_HISTORY = 2131361848;
        public static final int SQL_DELETE_SET_FUCTIONS_TABLE_BY_APPID = 2131361801;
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
        public static final int SQL_LOAD_ALL_FROM_BUS_LINE_HISTORY = 2131361817;
        public static final int SQL_LOAD_ALL_FROM_BUS_STATION_HISTORY = 2131361820;
        public static final int SQL_LOAD_ALL_FROM_BUS_TRANSFER_HISTORY = 2131361823;
        public static final int SQL_LOAD_ALL_FROM_CONVENIENCE_HISTORY = 2131361828;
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
        public static final int SQL_LOAD_UNREAD_BUSINESS_FROM_PUSH_MESSAGE_TABLE_COUNT = 2131361814;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE = 2131361808;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT = 2131361812;
        public static final int SQL_LOAD_UNREAD_FROM_PUSH_MESSAGE_TABLE_COUNT_BY_USERID = 2131361813;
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
        public static final int btn_testAppointment_appointTime = 2131362455;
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
        public static final int park_blue_info=2131362023;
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

    /**
     * Style resource ids (theme and custom style ids defined in resources).
     */
    public static final class Style {
        public static final int AnimBottom=2131427338;
        public static final int ConfirmDialogIOSStyle=2131427355;
        public static final int MyDialog=2131427348;
        public static final int MyDialogStyleTop=2131427344;
        public static final int StopLineEmptyPromptText=2131427345;
        public static final int Theme_UMDefault=2131427365;
        public static final int Theme_UMDialog=2131427364;
        public static final int TransferInput=2131427346;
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

    /**
     * Indices into the TypedArrays of custom styleable attributes.
     */
    public static final class Styleable {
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
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling=15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled=13;
        /** Whether the Indicator overlay(s) should be used. */
        public static final int PullToRefresh_ptrShowIndicator=5;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance=11;
    }

}
