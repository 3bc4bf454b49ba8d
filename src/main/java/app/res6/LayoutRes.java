/*
 * Publishes seventeen int IDs as static fields with the 0x7f0d prefix, rising strictly from
 * 0x7f0d001c to 0x7f0d0129.
 */
package app.res6;

public abstract class LayoutRes {
    public static int activity_intro = 0x7f0d001c;
    public static int activity_main_starter = 0x7f0d001d;
    public static int app_bar_main_starter = 0x7f0d004c;
    /**
     * Ordered by value, not by name: 0x7f0d0052 places this entry between app_bar_main_starter and
     * fragment_home.
     */
    public static int zaltetor_prinerel_layout_native_full = 0x7f0d0052;
    public static int fragment_home = 0x7f0d00a9;
    /**
     * The three onboarding fragments are consecutive, 0x7f0d00ab to 0x7f0d00ad, so
     * fragment_onboarding_1 plus 2 equals fragment_onboarding_3.
     */
    public static int fragment_onboarding_1 = 0x7f0d00ab;
    public static int fragment_onboarding_2 = 0x7f0d00ac;
    public static int fragment_onboarding_3 = 0x7f0d00ad;
    public static int fragment_remove_ads = 0x7f0d00af;
    public static int fragment_settings = 0x7f0d00b0;
    public static int item_menu = 0x7f0d00c0;
    public static int item_menu_2 = 0x7f0d00c1;
    public static int item_menu_swipe = 0x7f0d00c2;
    public static int item_remove_ads = 0x7f0d00c3;
    public static int item_subsc_features = 0x7f0d00c5;
    public static int nav_header_main_starter = 0x7f0d0117;
    public static int onboarding_fg = 0x7f0d0129;
}
