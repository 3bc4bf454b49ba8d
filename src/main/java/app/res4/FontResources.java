/*
 * Ten mutable static int fields, contiguous from 2131296256 to 2131296265; every value is above
 * those in the drawable and animation tables, so the values do not collide with them.
 */
package app.res4;

public abstract class FontResources {
    public static int font_black = 2131296256;

    public static int font_bold = 2131296257;

    public static int font_extra_bold = 2131296258;

    public static int font_extra_light = 2131296259;

    public static int font_italic = 2131296260;

    public static int font_light = 2131296261;

    public static int font_medium = 2131296262;

    public static int font_regular = 2131296263;

    public static int font_semi_bold = 2131296264;

    public static int font_thin = 2131296265;
}
