/*
 * Holds four integer style resource identifiers, three for buttons and one for a transparent
 * theme, as mutable static fields.
 */
package app.ads.res;

public abstract class StyleRes {
    public static int AMRADMOSTButton = 2132082688;
    public static int PrineRelButton = 2132082697;
    public static int PrineRelButtonTransparent = 2132082698;
    public static int PrineRel_Theme_Transparent = 2132082696;
}
