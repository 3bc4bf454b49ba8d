/*
 * Holds one style id, copied from R when the class is initialised.
 */
package app.emoji;

/** The emoji-sounds styles. */
public abstract class StyleRes {
    public static int Es_CustomBottomSheetDialogTheme = R.style.Es_CustomBottomSheetDialogTheme;
}
