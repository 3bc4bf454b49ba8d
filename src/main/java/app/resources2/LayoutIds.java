package app.resources2;

/**
 * The translator's layout resources, one public static int per R.layout entry, under the same name.
 */
public abstract class LayoutIds {
    public static int fragment_no_result_dialog = R.layout.fragment_no_result_dialog;
    public static int tr_activity_copy = R.layout.tr_activity_copy;
    public static int tr_activity_translate = R.layout.tr_activity_translate;
    public static int tr_dialog_voice = R.layout.tr_dialog_voice;
    public static int tr_fav_list_dialog = R.layout.tr_fav_list_dialog;
    public static int tr_fragment_camera = R.layout.tr_fragment_camera;
    public static int tr_fragment_copy_dialog = R.layout.tr_fragment_copy_dialog;
    public static int tr_fragment_result = R.layout.tr_fragment_result;
    public static int tr_fragment_translate = R.layout.tr_fragment_translate;
    public static int tr_item_history = R.layout.tr_item_history;
    public static int tr_item_object = R.layout.tr_item_object;
    public static int tr_picker_spinner_layout = R.layout.tr_picker_spinner_layout;
    public static int tr_popup_item = R.layout.tr_popup_item;
    public static int tr_spinner_item_layout = R.layout.tr_spinner_item_layout;
    public static int tr_notif_view = R.layout.tr_notif_view;
}
