/*
 * Maps each of twenty color names to a fixed int ID that callers read straight from the static
 * field. Every value carries the 0x7f06 prefix and the values rise strictly in the listed order,
 * so no two fields here share a value and none equals an ID in the sibling classes.
 */
package app.res6;

/**
 * Gaps between values are uneven: black is 0x7f060048, eight past anti_flash_light at 0x7f060040.
 * One color ID therefore cannot be derived from another by adding an offset.
 */
public abstract class ColorRes {
    public static int anti_flash_light = 0x7f060040;
    public static int black = 0x7f060048;
    public static int btn_next_color = 0x7f060056;
    public static int byleab_border_solid_color = 0x7f06005d;
    public static int davys_grey = 0x7f06007c;
    public static int exit_main_color = 0x7f060103;
    public static int home_menu_item_color = 0x7f060117;
    public static int home_statistics_bar_color = 0x7f060118;
    public static int home_toolbar_txt_color = 0x7f060119;
    public static int main_dot_color_selected = 0x7f0602d8;
    public static int onboarding_main_color = 0x7f0603b9;
    public static int onboarding_text_color = 0x7f0603ba;
    public static int purple_200 = 0x7f0603ce;
    public static int purple_500 = 0x7f0603cf;
    public static int purple_700 = 0x7f0603d0;
    public static int teal_200 = 0x7f0603ea;
    public static int teal_700 = 0x7f0603eb;
    public static int tut_dot_color_selected = 0x7f060402;
    public static int tut_title_color = 0x7f060403;
    public static int white = 0x7f060405;
}
