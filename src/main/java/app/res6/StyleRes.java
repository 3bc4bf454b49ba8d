/*
 * Publishes eight int IDs as static fields with the 0x7f15 prefix; the four Theme_AppTheme entries
 * are consecutive, 0x7f1502aa to 0x7f1502ad.
 */
package app.res6;

public abstract class StyleRes {
    public static int CustomBottomSheetDialogTheme = 0x7f150134;
    public static int CustomBottomSheetStyle = 0x7f150135;
    public static int FullScreenDialog = 0x7f150164;
    public static int LicencesTheme = 0x7f150168;
    public static int Theme_AppTheme = 0x7f1502aa;
    public static int Theme_AppTheme_AppBarOverlay = 0x7f1502ab;
    public static int Theme_AppTheme_NoActionBar = 0x7f1502ac;
    public static int Theme_AppTheme_PopupOverlay = 0x7f1502ad;
}
