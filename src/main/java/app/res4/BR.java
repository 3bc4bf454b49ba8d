package app.res4;

/**
 * Data-binding variable ids of the keyboard translator's layouts (kb_item_lng binds lngItem).
 */
public class BR {
    public static final int _all = 0;
    public static final int lngItem = 1;
}
