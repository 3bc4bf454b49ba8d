/*
 * Copies ringtone-dialog drawable ids from R.drawable into public static fields of the same names
 * when the class loads, so callers read them through this class instead of R.
 */
package res;

/**
 * Drawable ids of the ringtone dialogs, under their resource names.
 */
public abstract class DrawableIds {
    public static int new_ringtones_popup_bg_allow = R.drawable.new_ringtones_popup_bg_allow;
    public static int ring_bottom_sheet_bg_light_2 = R.drawable.ring_bottom_sheet_bg_light_2;
    public static int ring_close_light = R.drawable.ring_close_light;
    public static int ringtones_button_light_2 = R.drawable.ringtones_button_light_2;
    public static int ringtones_popup_bg_dark = R.drawable.ringtones_popup_bg_dark;
}
