package app.res4;

/**
 * The keyboard translator's view ids, one field per R.id entry under the same name, read by the
 * keyboard binding classes.
 */
public abstract class ViewIds {
    public static int topContainer = R.id.topContainer;
    public static int topBanner = R.id.topBanner;
    public static int kb_nav_host_main = R.id.kb_nav_host_main;
    public static int bottomContainer = R.id.bottomContainer;
    public static int bottomBanner = R.id.bottomBanner;
    public static int iv_bg = R.id.iv_bg;
    public static int iv_onboarding_1 = R.id.iv_onboarding_1;
    public static int tv_languages = R.id.tv_languages;
    public static int view_seperator = R.id.view_seperator;
    public static int rv_languages = R.id.rv_languages;
    public static int tv_title = R.id.tv_title;
    public static int iv_back = R.id.iv_back;
    public static int view_btn = R.id.view_btn;
    public static int tv_btn = R.id.tv_btn;
    public static int iv_check = R.id.iv_check;
    public static int tv_desc = R.id.tv_desc;
    public static int rv_chat = R.id.rv_chat;
    public static int et_txt = R.id.et_txt;
    public static int iv_flag = R.id.iv_flag;
    public static int tv_name = R.id.tv_name;
    public static int iv_selected = R.id.iv_selected;
    public static int iv_source_lng_flag = R.id.iv_source_lng_flag;
    public static int tv_source_lng_name = R.id.tv_source_lng_name;
    public static int tv_source_lng_text = R.id.tv_source_lng_text;
    public static int view_offset_aligner = R.id.view_offset_aligner;
    public static int iv_target_lng_flag = R.id.iv_target_lng_flag;
    public static int tv_target_lng_name = R.id.tv_target_lng_name;
    public static int tv_target_lng_text = R.id.tv_target_lng_text;
    public static int rvLng = R.id.rvLng;
    public static int btnDismiss = R.id.btnDismiss;
}
