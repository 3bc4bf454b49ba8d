package zalvitra;

/**
 * The call screen's styleables, one public static field per R.styleable entry, under the same name.
 */
public abstract class StyleableIds {
    public static int[] NumberView = R.styleable.NumberView;
    public static int NumberView_text1 = R.styleable.NumberView_text1;
    public static int NumberView_text2 = R.styleable.NumberView_text2;
}
