package res;

/**
 * Layouts of the chat translator's tutorial, permission sheet and list rows.
 */
public abstract class LayoutRes {
    public static int hm_fragment_notif_permission = R.layout.hm_fragment_notif_permission;
    public static int hm_fragment_tut = R.layout.hm_fragment_tut;
    public static int hm_item_application = R.layout.hm_item_application;
    public static int hm_item_chat = R.layout.hm_item_chat;
    public static int hm_item_conversation = R.layout.hm_item_conversation;
    public static int hm_item_tut = R.layout.hm_item_tut;
}
