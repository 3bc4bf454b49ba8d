package app.resources2;

/**
 * The translator's style resources, one public static int per R.style entry, under the same name.
 */
public abstract class StyleIds {
    public static int TR_Translate_DialogAnimation = R.style.TR_Translate_DialogAnimation;
    public static int ResultBottomSheetDialogStyle = R.style.ResultBottomSheetDialogStyle;
}
