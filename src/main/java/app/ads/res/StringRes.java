/*
 * Holds integer string resource identifiers for ad and video text: continue, go, loading, the ad
 * label, skip, sponsored, a close mark, and a connection warning with a title and an explanation.
 */
package app.ads.res;

public abstract class StringRes {
    /**
     * Mutable statics, so any reassignment is visible to every reader.
     */
    public static int PrineRel_continue_to_app = 2132017216;
    public static int PrineRel_go_text = 2132017217;
    public static int PrineRel_loading = 2132017218;
    public static int PrineRel_text_ad_all_caps = 2132017219;
    public static int PrineRel_text_skip = 2132017220;
    public static int PrineRel_text_sponsored = 2132017221;
    public static int PrineRel_text_x = 2132017222;
    public static int PrineRel_video_close = 2132017223;
    public static int PrineRel_video_connection_explanation = 2132017224;
    public static int PrineRel_video_connection_title = 2132017225;
    public static int PrineRel_video_continue = 2132017226;
}
