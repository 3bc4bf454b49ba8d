/*
 * Holds integer drawable resource identifiers as public static fields for ad buttons, close
 * controls, an arrow, a rounded edge, sound toggles and a pause icon.
 */
package app.ads.res;

/**
 * The fields are not final, so a reassignment at runtime is seen by every later reader.
 */
public abstract class DrawableRes {
    public static int ad_button_prinerel = 2131230841;
    public static int ad_button_amr = 2131230842;
    public static int ad_close_prinerel = 2131230847;
    public static int ad_close_timer = 2131230849;
    public static int prinerel_right_arrow = 2131230870;
    public static int amost_rounded_edge = 2131230871;
    public static int amt_adchoices = 2131230872;
    public static int amt_sound_off = 2131230873;
    public static int amt_sound_on = 2131230874;
    public static int pause_icon = 2131231556;
}
