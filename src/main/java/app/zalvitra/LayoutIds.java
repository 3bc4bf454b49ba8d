package app.zalvitra;

/**
 * Layout ids of the colour call screen, copied from R.layout under the same names.
 */
public abstract class LayoutIds {
	public static int cc_callscreen = R.layout.cc_callscreen;
	public static int cc_callscreen_fragment = R.layout.cc_callscreen_fragment;
	public static int cc_card = R.layout.cc_card;
	public static int cc_card_dark = R.layout.cc_card_dark;
	public static int cc_card_light = R.layout.cc_card_light;
	public static int cc_color_call_activity = R.layout.cc_color_call_activity;
	public static int cc_item_callscreen = R.layout.cc_item_callscreen;
	public static int cc_item_callscreen_sections = R.layout.cc_item_callscreen_sections;
	public static int cc_item_category = R.layout.cc_item_category;
	public static int cc_main_fragment = R.layout.cc_main_fragment;
	public static int cc_number = R.layout.cc_number;
	public static int cc_permission_dialog = R.layout.cc_permission_dialog;
	public static int cc_permission_dialog_dark = R.layout.cc_permission_dialog_dark;
	public static int cc_permission_dialog_light = R.layout.cc_permission_dialog_light;
	public static int cc_privacy_dialog = R.layout.cc_privacy_dialog;
	public static int cc_privacy_dialog_dark = R.layout.cc_privacy_dialog_dark;
	public static int cc_privacy_dialog_light = R.layout.cc_privacy_dialog_light;
}
