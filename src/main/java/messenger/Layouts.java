package messenger;

/**
 * Layouts of the chat translator's activity, home, chat and language dialog.
 */
public abstract class Layouts {
    public static int hm_activity_hidden_messenger = R.layout.hm_activity_hidden_messenger;
    public static int hm_dialog_translate = R.layout.hm_dialog_translate;
    public static int hm_fragment_chat = R.layout.hm_fragment_chat;
    public static int hm_fragment_home = R.layout.hm_fragment_home;
}
