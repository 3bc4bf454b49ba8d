package com.raltevo;

/**
 * The translator's color resources, one public static int per R.color entry, under the same name.
 */
public abstract class ColorResources {
    public static int tr_spinner_text_color = R.color.tr_spinner_text_color;
    public static int tr_spinner_title_color = R.color.tr_spinner_title_color;
}
