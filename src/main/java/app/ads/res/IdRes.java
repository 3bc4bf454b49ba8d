/*
 * Collects integer view identifiers as public static fields, one per view that the ad layouts
 * refer to: headline, body, call to action, icons, close and skip text, progress, sound, video and
 * web views, and the banner container.
 */
package app.ads.res;

/**
 * Abstract with no constructor, so it works only as a static holder and cannot be instantiated
 * directly.
 */
public abstract class IdRes {
    public static int activity_main = 2131361918;
    public static int ad_app_icon = 2131361919;
    public static int ad_attribution = 2131361920;
    public static int ad_back = 2131361921;
    public static int ad_body = 2131361922;
    public static int ad_call_to_action = 2131361923;
    public static int ad_headline = 2131361928;
    public static int ad_image = 2131361929;
    public static int ad_linearLayout = 2131361930;
    public static int ad_privacy_icon = 2131361932;
    public static int ad_progress = 2131361933;
    public static int ad_sound = 2131361935;
    /**
     * The amr_ prefixed ids hold values distinct from their ad_ counterparts (amr_ad_body differs
     * from ad_body), so a lookup with the wrong set will not find the intended view.
     */
    public static int amr_ad_body = 2131361959;
    public static int amr_ad_close = 2131361960;
    public static int amr_ad_close_text = 2131361961;
    public static int amr_ad_extra_layout = 2131361962;
    public static int amr_ad_headline = 2131361963;
    public static int amr_ad_skip_text = 2131361964;
    public static int amr_pauseIcon = 2131361967;
    public static int app_icon_openads = 2131361984;
    public static int app_open_view = 2131361986;
    public static int banner_container = 2131362013;
    public static int loading_video = 2131362623;
    public static int privacy_icon = 2131362828;
    public static int simpleVideoView = 2131362956;
    public static int sponsored_text = 2131362981;
    public static int topPart = 2131363103;
    public static int webView1 = 2131363199;
}
