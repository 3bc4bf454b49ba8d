package res;

/**
 * Style of the chat translator's notification-access sheet.
 */
public abstract class StyleResources {
    public static int HmBottomSheetDialogTheme = R.style.HmBottomSheetDialogTheme;
}
