package app.zalvitra;

/**
 * Layout ids of the colour call screen, in name order. The numbers are fixed (the pin tool pins
 * them); 2131558500 belongs to another layout.
 */
public abstract class LayoutIds {
	public static int cc_callscreen = 2131558487;
	public static int cc_callscreen_fragment = 2131558488;
	public static int cc_card = 2131558489;
	public static int cc_card_dark = 2131558490;
	public static int cc_card_light = 2131558491;
	public static int cc_color_call_activity = 2131558492;
	public static int cc_item_callscreen = 2131558493;
	public static int cc_item_callscreen_sections = 2131558494;
	public static int cc_item_category = 2131558495;
	public static int cc_main_fragment = 2131558496;
	public static int cc_number = 2131558497;
	public static int cc_permission_dialog = 2131558498;
	public static int cc_permission_dialog_dark = 2131558499;
	public static int cc_permission_dialog_light = 2131558501;
	public static int cc_privacy_dialog = 2131558502;
	public static int cc_privacy_dialog_dark = 2131558503;
	public static int cc_privacy_dialog_light = 2131558504;
}
