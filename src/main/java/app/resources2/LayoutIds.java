package app.resources2;

/**
 * The translator's layout resources, one public static int per R.layout entry, under the same name.
 * The data-binding layouts have fixed numbers above those the other holders give, so that no
 * mapper that claims a number of a layout not built yet mistakes one of them for its own.
 */
public abstract class LayoutIds {
    public static int tr_activity_copy = 0x7f0d0200;
    public static int tr_activity_translate = R.layout.tr_activity_translate;
    public static int tr_dialog_voice = R.layout.tr_dialog_voice;
    public static int tr_fav_list_dialog = R.layout.tr_fav_list_dialog;
    public static int tr_fragment_camera = 0x7f0d0201;
    public static int tr_fragment_copy_dialog = 0x7f0d0202;
    public static int tr_fragment_result = R.layout.tr_fragment_result;
    public static int tr_fragment_translate = 0x7f0d0203;
    public static int tr_item_history = R.layout.tr_item_history;
    public static int tr_picker_spinner_layout = 0x7f0d0204;
    public static int tr_popup_item = R.layout.tr_popup_item;
    public static int tr_spinner_item_layout = R.layout.tr_spinner_item_layout;
}
