package app.zalvitra;

/**
 * Style ids of the colour call screen, copied from R.style under the same names.
 */
public abstract class StyleIds {
	public static int CCBottomSheetDialogTheme = R.style.CCBottomSheetDialogTheme;
}
