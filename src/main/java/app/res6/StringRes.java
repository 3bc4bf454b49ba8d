/*
 * Publishes int IDs as static fields read by name. Each value has the 0x7f14 prefix and the list
 * rises strictly, so every field here is unique and none equals an ID in the sibling classes.
 * Because the fields are not final, callers read them at run time rather than folding them in at
 * compile time, and they cannot appear as switch case labels.
 */
package app.res6;

/**
 * Abstract with no abstract members, so it cannot be created and is used only through its static
 * fields.
 */
public abstract class StringRes {
    public static int action_settings = 0x7f140067;
    public static int ad_settings = 0x7f140068;
    public static int admob_id = 0x7f140069;
    public static int all_in_one_translate = 0x7f14006a;
    public static int app_installed_desc = 0x7f14006d;
    /**
     * Distinct from DrawableRes.app_name. The neighbouring app_name_anormal and app_name_breaked
     * follow at 0x7f14006f and 0x7f140070 and are separate entries.
     */
    public static int app_name = 0x7f14006e;
    public static int app_name_anormal = 0x7f14006f;
    public static int app_name_breaked = 0x7f140070;
    public static int app_not_installed_desc = 0x7f140071;
    public static int app_open_go = 0x7f140072;
    public static int app_open_no = 0x7f140073;
    public static int app_open_yes = 0x7f140074;
    public static int app_token = 0x7f140075;
    public static int applovin = 0x7f140077;
    public static int auto_renewal_cancel_anytime = 0x7f140078;
    public static int ccs = 0x7f1400b6;
    public static int chanim_appname = 0x7f1400b7;
    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1400bf;
    public static int common_phrases = 0x7f1400d0;
    public static int common_words = 0x7f1400d3;
    public static int continue_text = 0x7f1400d7;
    public static int default_web_client_id = 0x7f1400e5;
    public static int edge_edge_lighting_themes = 0x7f1400f7;
    public static int edge_lighting_modue_name = 0x7f1400fb;
    public static int enjoy_an_ad_free_experience1 = 0x7f14011b;
    public static int enjoy_an_ad_free_experience2 = 0x7f14011c;
    public static int fb_client_id = 0x7f140185;
    public static int fb_id = 0x7f140186;
    /**
     * feature_1 to feature_4 are consecutive, 0x7f140188 to 0x7f14018b, so feature_1 + i for i
     * from 0 to 3 reaches each one; i = 4 gives 0x7f14018c, which no field here holds.
     */
    public static int feature_1 = 0x7f140188;
    public static int feature_2 = 0x7f140189;
    public static int feature_3 = 0x7f14018a;
    public static int feature_4 = 0x7f14018b;
    public static int gcm_defaultSenderId = 0x7f140196;
    public static int gif = 0x7f140197;
    public static int gif_sdk_key = 0x7f140198;
    public static int google_api_key = 0x7f140199;
    public static int google_app_id = 0x7f14019a;
    public static int google_crash_reporting_api_key = 0x7f14019b;
    public static int google_storage_bucket = 0x7f14019c;
    public static int hm_inbox = 0x7f1401c4;
    public static int intro_loading = 0x7f1401f9;
    public static int kb_modul_name = 0x7f1401ff;
    public static int lifetime = 0x7f140229;
    public static int loading = 0x7f14022a;
    public static int main_menu_2_emojis_with_sounds = 0x7f14023b;
    public static int main_menu_2_flashing_borderlight = 0x7f14023c;
    public static int main_menu_2_popular_ringtones = 0x7f14023d;
    public static int main_menu_2_stylish_call_screen = 0x7f14023e;
    public static int main_menu_2_stylish_charging_screen = 0x7f14023f;
    public static int menu_call_screen = 0x7f140256;
    public static int menu_chat_translator = 0x7f140257;
    public static int menu_flashing_border = 0x7f140258;
    public static int menu_keybord_translator = 0x7f14025a;
    public static int menu_ringtones = 0x7f14025b;
    public static int nav_ccs = 0x7f1402a0;
    public static int nav_edge_lighting = 0x7f1402a1;
    public static int next = 0x7f1402a2;
    public static int notif_call_Screen = 0x7f1402a5;
    public static int notif_chat_translator = 0x7f1402a6;
    public static int notif_flashing_border = 0x7f1402a7;
    public static int notif_keybord_translator = 0x7f1402a8;
    public static int notif_ringtones = 0x7f1402a9;
    /**
     * The nine onb_1 to onb_3 entries run without gaps from 0x7f1402b5 to 0x7f1402bd, ordered
     * desc, title_1, title_2 for each number. As a result, onb_n_desc is 0x7f1402b5 + 3 × (n − 1);
     * for n = 2 that gives 0x7f1402b8, which is onb_2_desc.
     */
    public static int onb_1_desc = 0x7f1402b5;
    public static int onb_1_title_1 = 0x7f1402b6;
    public static int onb_1_title_2 = 0x7f1402b7;
    public static int onb_2_desc = 0x7f1402b8;
    public static int onb_2_title_1 = 0x7f1402b9;
    public static int onb_2_title_2 = 0x7f1402ba;
    public static int onb_3_desc = 0x7f1402bb;
    public static int onb_3_title_1 = 0x7f1402bc;
    public static int onb_3_title_2 = 0x7f1402bd;
    public static int onb_get_started = 0x7f1402be;
    public static int onb_next = 0x7f1402bf;
    public static int open_question = 0x7f1402c1;
    public static int other_modules = 0x7f1402c2;
    public static int ph_learn_language = 0x7f1402e0;
    public static int premium = 0x7f1402fd;
    public static int premium_desc = 0x7f1402fe;
    public static int premium_edition = 0x7f1402ff;
    public static int product_desc = 0x7f140300;
    public static int project_id = 0x7f140301;
    public static int read_more = 0x7f14030c;
    public static int restore = 0x7f14030e;
    public static int ringtone_ringtones = 0x7f140319;
    /**
     * sc_choose through sc_yearly fill 0x7f14032a to 0x7f140330 without gaps, in name order, so
     * sc_monthly at 0x7f14032d precedes sc_weekly at 0x7f14032f.
     */
    public static int sc_choose = 0x7f14032a;
    public static int sc_contineu = 0x7f14032b;
    public static int sc_lifetime = 0x7f14032c;
    public static int sc_monthly = 0x7f14032d;
    public static int sc_only = 0x7f14032e;
    public static int sc_weekly = 0x7f14032f;
    public static int sc_yearly = 0x7f140330;
    public static int settings_notification = 0x7f140335;
    public static int start = 0x7f140338;
    public static int subscription_successfull = 0x7f14033a;
    public static int toolbar_gif = 0x7f140342;
    public static int toolbar_sticker = 0x7f140343;
    /**
     * tut_text_1 to tut_text_4 fill 0x7f1403af to 0x7f1403b2, and tut_title_1 to tut_title_4
     * follow at 0x7f1403b3 to 0x7f1403b6. So tut_text_1 + 4 lands on tut_title_1, not on a fifth
     * text.
     */
    public static int tut_text_1 = 0x7f1403af;
    public static int tut_text_2 = 0x7f1403b0;
    public static int tut_text_3 = 0x7f1403b1;
    public static int tut_text_4 = 0x7f1403b2;
    public static int tut_title_1 = 0x7f1403b3;
    public static int tut_title_2 = 0x7f1403b4;
    public static int tut_title_3 = 0x7f1403b5;
    public static int tut_title_4 = 0x7f1403b6;
    public static int upgrade_premium = 0x7f1403b8;
    /**
     * Last and highest value, 0x7f1403ba; upgrade_premium just before it is 0x7f1403b8.
     */
    public static int username = 0x7f1403ba;
}
