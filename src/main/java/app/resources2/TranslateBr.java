package app.resources2;

/**
 * The translator's data-binding variable ids (the role of a generated BR class). _all is 0, as in
 * every BR; the numbers are the ones com.alvolor.DataBinderMapperImpl names.
 */
public abstract class TranslateBr {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int fragment = 2;
    public static final int handler = 3;
}
