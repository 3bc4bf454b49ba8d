package app.emoji;

/**
 * The emoji-sounds layouts, one int per name, read from R like the other holders of this module.
 */
public abstract class LayoutIds {
    public static int es_activity_valvimex = R.layout.es_activity_valvimex;
    public static int es_content_main = R.layout.es_content_main;
}
