package emoji;

/** The emoji-sounds toolbar menus. */
public abstract class MenuIds {
    public static int audio_top_menu = R.menu.audio_top_menu;
    public static int media_top_menu = R.menu.media_top_menu;
}
