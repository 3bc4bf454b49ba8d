/*
 * Lists integer layout resource identifiers for ad screens: a banner, end cards in portrait and
 * landscape, native ads at two sizes, a video screen and several interstitial variants.
 */
package app.ads.res;

public abstract class LayoutRes {
    public static int prinerel_prinerel_ad_banner = 2131558433;
    public static int prinerel_adserver_end_card = 2131558434;
    public static int prinerel_adserver_end_card_landscape = 2131558435;
    public static int prinerel_adserver_native_250 = 2131558436;
    public static int prinerel_adserver_native_50 = 2131558437;
    public static int prinerel_adserver_video = 2131558438;
    /**
     * Each of the five interstitial variants has its own distinct id, so picking a variant means
     * picking its field.
     */
    public static int prinerel_interstitial = 2131558449;
    public static int prinerel_interstitial_cp = 2131558450;
    public static int prinerel_interstitial_cp_open_ads = 2131558451;
    public static int prinerel_interstitial_omma = 2131558452;
    public static int prinerel_interstitial_tag = 2131558453;
}
