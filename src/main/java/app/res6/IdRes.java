/*
 * Publishes IDs for named elements as static int fields. Each value carries the 0x7f0a prefix and
 * the values rise strictly in the listed order, so no two fields here, and no field of the sibling
 * classes, share a value.
 */
package app.res6;

/**
 * Declared abstract with only static fields, so it is never created with new and serves as a
 * namespace; since the fields are not final, each read fetches the current static value.
 */
public abstract class IdRes {
    /**
     * The two action entries are adjacent, 0x7f0a0075 and 0x7f0a0076, and are the lowest values in
     * the class.
     */
    public static int action_nav_home_to_nav_settings = 0x7f0a0075;
    public static int action_nav_home_to_tutorialFragment = 0x7f0a0076;
    public static int ad_app_icon = 0x7f0a007f;
    public static int ad_attribution = 0x7f0a0080;
    public static int ad_back = 0x7f0a0081;
    public static int ad_body = 0x7f0a0082;
    public static int ad_call_to_action = 0x7f0a0083;
    public static int ad_headline = 0x7f0a0088;
    public static int ad_image = 0x7f0a0089;
    public static int ad_privacy_icon = 0x7f0a008c;
    public static int animation = 0x7f0a00b3;
    public static int btnAd = 0x7f0a00fb;
    public static int btnPremium = 0x7f0a0118;
    public static int btnRestore = 0x7f0a011b;
    public static int cl_root = 0x7f0a016b;
    public static int container_list = 0x7f0a0189;
    public static int container_swipe = 0x7f0a018a;
    public static int coordLay = 0x7f0a0190;
    public static int div1 = 0x7f0a01c8;
    public static int dots = 0x7f0a01ca;
    public static int drawer_layout = 0x7f0a01d3;
    public static int fragDismiss = 0x7f0a0247;
    public static int guideline = 0x7f0a025c;
    /**
     * Same name as DrawableRes.img at 0x7f080270 but a different value; referring to the wrong
     * class compiles and yields the other ID.
     */
    public static int img = 0x7f0a029d;
    public static int included = 0x7f0a02a4;
    /**
     * iv_1 to iv_3 run from 0x7f0a02b7 to 0x7f0a02b9, and iv_arrow follows at 0x7f0a02ba, so
     * counting one past iv_3 lands on iv_arrow rather than a further numbered entry.
     */
    public static int iv_1 = 0x7f0a02b7;
    public static int iv_2 = 0x7f0a02b8;
    public static int iv_3 = 0x7f0a02b9;
    public static int iv_arrow = 0x7f0a02ba;
    public static int iv_dialog_left = 0x7f0a02be;
    public static int iv_dialog_right = 0x7f0a02bf;
    public static int iv_icon = 0x7f0a02c1;
    public static int iv_insert = 0x7f0a02c2;
    public static int iv_keyboard = 0x7f0a02c3;
    public static int iv_language_switch = 0x7f0a02c4;
    public static int iv_logo = 0x7f0a02c9;
    public static int iv_phone = 0x7f0a02cb;
    public static int linearLayout4 = 0x7f0a0332;
    public static int ll_indicators = 0x7f0a0338;
    public static int lottie_1 = 0x7f0a0345;
    public static int lottie_emoji_1 = 0x7f0a0346;
    public static int lottie_emoji_2 = 0x7f0a0347;
    public static int lottie_loading = 0x7f0a0349;
    public static int lottie_music = 0x7f0a034a;
    public static int mobile_navigation = 0x7f0a0371;
    public static int native_middle = 0x7f0a0397;
    public static int native_middle_rounded = 0x7f0a0398;
    public static int nav_call_screen = 0x7f0a0399;
    public static int nav_chat_translator = 0x7f0a039a;
    public static int nav_common_phrase = 0x7f0a039b;
    public static int nav_common_words = 0x7f0a039c;
    /**
     * Out of name order but in value order: 0x7f0a039e sits between nav_common_words at 0x7f0a039c
     * and nav_flashing_border at 0x7f0a039f, so a search that assumes alphabetical names would
     * miss it.
     */
    public static int nav_valvimex = 0x7f0a039e;
    public static int nav_flashing_border = 0x7f0a039f;
    public static int nav_home = 0x7f0a03a1;
    public static int nav_host_fragment_content_main_starter = 0x7f0a03a4;
    public static int nav_keybord_translator = 0x7f0a03a6;
    public static int nav_rate = 0x7f0a03a8;
    public static int nav_ringtones = 0x7f0a03a9;
    public static int nav_settings = 0x7f0a03aa;
    public static int nav_share = 0x7f0a03ab;
    public static int nav_view = 0x7f0a03ac;
    public static int remove_ads = 0x7f0a0423;
    public static int rv = 0x7f0a0438;
    public static int rvOffers = 0x7f0a0440;
    public static int rv_2 = 0x7f0a0445;
    public static int swNotif = 0x7f0a04c6;
    public static int text = 0x7f0a04e0;
    public static int textView13 = 0x7f0a04e9;
    public static int text_bottom = 0x7f0a04ef;
    public static int text_licences = 0x7f0a04f9;
    public static int toolbar = 0x7f0a0518;
    public static int topBarMenu = 0x7f0a051c;
    public static int tutorialFragment = 0x7f0a053b;
    public static int tv_desc = 0x7f0a0541;
    public static int tv_loading = 0x7f0a0543;
    public static int tv_name = 0x7f0a0544;
    public static int tv_next = 0x7f0a0545;
    public static int tv_other_modules = 0x7f0a0547;
    public static int tv_title = 0x7f0a054d;
    public static int txtPrice = 0x7f0a055a;
    /**
     * Last entry; with 0x7f0a0579 here, every field in the class lies between 0x7f0a0075 and this
     * bound.
     */
    public static int viewpager = 0x7f0a0579;
}
