/*
 * Publishes named int IDs as static fields that callers read by name. Every value carries the
 * 0x7f08 prefix and the values rise strictly down the list, so each is unique here and differs
 * from every ID in the sibling classes. The fields are neither final nor instance members, so each
 * read goes to the one shared static slot at run time, and an assignment to a field is seen by
 * every later reader.
 */
package app.res6;

/**
 * Declared abstract, so it cannot be created with new; it has no instance state and is used only
 * through its static fields. Because the fields are not final they are not compile-time constants,
 * so they cannot be used as switch case labels or annotation values.
 */
public abstract class DrawableRes {
    public static int ad_badge = 0x7f080077;
    /**
     * Shares its name with StringRes.app_name but holds 0x7f08009b rather than 0x7f14006e, so the
     * class a caller names, not the field name, decides which ID it gets.
     */
    public static int app_name = 0x7f08009b;
    public static int bg_exit = 0x7f0800a0;
    public static int bg_home_menu_item = 0x7f0800a1;
    public static int bg_next_1 = 0x7f0800a3;
    public static int bg_next_2 = 0x7f0800a4;
    public static int bg_next_3 = 0x7f0800a5;
    public static int bg_notif = 0x7f0800a7;
    /**
     * bg_onboarding1 and bg_onboarding3 are adjacent, 0x7f0800a8 and 0x7f0800a9, so the digit in a
     * name does not map to an offset from another ID.
     */
    public static int bg_onboarding1 = 0x7f0800a8;
    public static int bg_onboarding3 = 0x7f0800a9;
    public static int bg_rounded_22_black = 0x7f0800ac;
    public static int bg_tutor = 0x7f0800b4;
    public static int border_native = 0x7f0800b5;
    public static int btn_cancel = 0x7f0800b6;
    public static int btn_exit = 0x7f0800bd;
    public static int btn_get_started = 0x7f0800be;
    public static int btn_next = 0x7f0800c0;
    public static int btn_premium = 0x7f0800c1;
    public static int button = 0x7f0800c6;
    public static int checkbox_selector = 0x7f080107;
    public static int exit_popup_logo = 0x7f08019d;
    public static int homepage_card_v1 = 0x7f08021a;
    public static int ic_ad = 0x7f08021b;
    public static int ic_add = 0x7f08021c;
    public static int ic_add_photo = 0x7f08021e;
    public static int ic_back = 0x7f080223;
    public static int ic_borderlight = 0x7f080226;
    public static int ic_call_block = 0x7f08022d;
    public static int ic_call_screen = 0x7f080230;
    public static int ic_chat_translator = 0x7f080231;
    public static int ic_checkbox_active = 0x7f080233;
    public static int ic_checkbox_inactive = 0x7f080234;
    public static int ic_close = 0x7f080238;
    public static int ic_doc_scan = 0x7f080239;
    public static int ic_edge_ligh = 0x7f08023a;
    public static int ic_edit = 0x7f08023c;
    public static int ic_emojis_with_sounds = 0x7f08023d;
    public static int ic_flashing_borderlight = 0x7f08023f;
    public static int ic_gif = 0x7f080241;
    public static int ic_go = 0x7f080242;
    /**
     * The selected and unselected entries sit one apart, 0x7f080244 and 0x7f080245; only the field
     * name tells them apart, so swapping the two references swaps the result silently.
     */
    public static int ic_indicator_selected = 0x7f080244;
    public static int ic_indicator_unselected = 0x7f080245;
    public static int ic_keyboard = 0x7f080247;
    public static int ic_licenses = 0x7f080249;
    public static int ic_menu = 0x7f08024e;
    /**
     * ic_notif at 0x7f080254 comes just before the ic_ntf_ group at 0x7f080255 to 0x7f080259, and
     * holds a different value from notif_icon at 0x7f08032d.
     */
    public static int ic_notif = 0x7f080254;
    public static int ic_ntf_call_blocker = 0x7f080255;
    public static int ic_ntf_call_screen = 0x7f080256;
    public static int ic_ntf_charge_anim = 0x7f080257;
    public static int ic_ntf_doc_scan = 0x7f080258;
    public static int ic_ntf_edge = 0x7f080259;
    public static int ic_pdf_tools = 0x7f08025a;
    public static int ic_phrases = 0x7f08025b;
    public static int ic_popular_ringtones = 0x7f08025c;
    public static int ic_premium = 0x7f08025d;
    public static int ic_rate = 0x7f08025e;
    public static int ic_ringtones = 0x7f08025f;
    public static int ic_settings = 0x7f080263;
    public static int ic_share = 0x7f080264;
    public static int ic_sticker = 0x7f080265;
    public static int ic_stylish_call_screen = 0x7f080266;
    public static int ic_stylish_charging_screen = 0x7f080267;
    public static int ic_subscription = 0x7f080268;
    public static int ic_toolbar_gif = 0x7f080269;
    public static int ic_words = 0x7f08026a;
    /**
     * Same name as IdRes.img, whose value is 0x7f0a029d; both are plain ints, so using the wrong
     * class still compiles but yields the other ID.
     */
    public static int img = 0x7f080270;
    public static int img_borderlight_v1 = 0x7f080271;
    public static int img_borderlight_v2 = 0x7f080272;
    public static int img_call_screen_v1 = 0x7f080273;
    public static int img_call_screen_v2 = 0x7f080274;
    public static int img_chat_v1 = 0x7f080275;
    public static int img_chat_v2 = 0x7f080276;
    public static int img_common_phrases_v1 = 0x7f080277;
    public static int img_common_phrases_v2 = 0x7f080278;
    public static int img_common_words_v1 = 0x7f080279;
    public static int img_common_words_v2 = 0x7f08027a;
    public static int img_emojis_with_sound = 0x7f08027b;
    public static int img_emojis_with_sound_v2 = 0x7f08027c;
    public static int img_english = 0x7f08027d;
    public static int img_hola = 0x7f08027e;
    public static int img_hola_como_estas_hoy = 0x7f08027f;
    public static int img_insert = 0x7f080280;
    public static int img_keyboard = 0x7f080281;
    public static int img_keyboard_v1 = 0x7f080282;
    public static int img_keyboard_v2 = 0x7f080283;
    public static int img_ringtones_v1 = 0x7f080284;
    public static int img_ringtones_v2 = 0x7f080285;
    public static int img_translate_v1 = 0x7f080286;
    public static int lights = 0x7f0802e4;
    public static int line_exit = 0x7f0802e5;
    public static int maskgroup = 0x7f0802f1;
    public static int menu_bg = 0x7f0802fc;
    public static int menu_logo = 0x7f0802fd;
    public static int mic_off = 0x7f0802ff;
    public static int mic_on = 0x7f080300;
    public static int no_ad_badge = 0x7f080328;
    public static int notif_borderlight = 0x7f08032a;
    public static int notif_call_screen = 0x7f08032b;
    public static int notif_chat_translator = 0x7f08032c;
    public static int notif_icon = 0x7f08032d;
    public static int notif_keyboard = 0x7f08032e;
    public static int notif_ringtones = 0x7f08032f;
    public static int ot_tut_bg = 0x7f08033f;
    public static int ot_tut_notselected = 0x7f080340;
    public static int ot_tut_selected = 0x7f080341;
    public static int overlay = 0x7f080342;
    public static int pagination = 0x7f080343;
    public static int phone = 0x7f080381;
    public static int rec_edit_name = 0x7f08039c;
    public static int rec_edit_profile = 0x7f08039d;
    public static int rec_homepage = 0x7f08039e;
    public static int rec_menu = 0x7f08039f;
    public static int rec_menu_1 = 0x7f0803a0;
    public static int rec_name = 0x7f0803a1;
    public static int rec_settings = 0x7f0803a2;
    public static int secondary_bg = 0x7f0803d0;
    public static int seperator = 0x7f0803d1;
    public static int settings_switch_track = 0x7f0803d2;
    public static int side_nav_bar = 0x7f0803d3;
    public static int stars_subsc = 0x7f0803d8;
    /**
     * The four step_indicator entries are consecutive, 0x7f0803d9 to 0x7f0803dc, in name order
     * grey, neutral, orange, purple. Adding 1 to grey gives neutral, but adding 4 gives
     * subsc_btn_contineu_bg at 0x7f0803dd, not another indicator.
     */
    public static int step_indicator_grey = 0x7f0803d9;
    public static int step_indicator_neutral = 0x7f0803da;
    public static int step_indicator_orange = 0x7f0803db;
    public static int step_indicator_purple = 0x7f0803dc;
    public static int subsc_btn_contineu_bg = 0x7f0803dd;
    public static int sw_thumb_off = 0x7f0803de;
    public static int sw_thumb_on = 0x7f0803df;
    public static int switch_off = 0x7f0803e0;
    public static int switch_on = 0x7f0803e1;
    public static int table = 0x7f0803e2;
    public static int thumb_selector = 0x7f0803e4;
    /**
     * Last and highest entry at 0x7f080432; no field in this class holds a value between
     * 0x7f0803e4 and this one.
     */
    public static int vector = 0x7f080432;
}
