/*
 * Maps each layout name to a fixed int identifier held in a public static field, so other code can
 * refer to a layout by name and pass the int wherever one is expected. The class is abstract and
 * declares nothing but these fields, so it is never instantiated and is read only through its
 * static members. Every value shares the upper 16 bits 0x7f0d, and the fields are declared in
 * strictly increasing order of value, so all of the identifiers are distinct. The fields are not
 * final, so they are not compile-time constants: readers fetch the current value at run time, and
 * an assignment anywhere changes what every later reader sees.
 */
package app.resources;

public abstract class LayoutIds {
    /**
     * As a worked number, the shared upper half 0x7f0d is 32525, and 32525 * 65536 = 2131558400,
     * which is this first field's decimal value because its low half is 0x0000; every later field
     * is that base plus its own low half.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;

    public static int abc_action_bar_up_container = 0x7f0d0001;

    public static int abc_action_menu_item_layout = 0x7f0d0002;

    public static int abc_action_menu_layout = 0x7f0d0003;

    public static int abc_action_mode_bar = 0x7f0d0004;

    public static int abc_action_mode_close_item_material = 0x7f0d0005;

    public static int abc_activity_chooser_view = 0x7f0d0006;

    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

    public static int abc_alert_dialog_material = 0x7f0d0009;

    public static int abc_alert_dialog_title_material = 0x7f0d000a;

    public static int abc_cascading_menu_item_layout = 0x7f0d000b;

    public static int abc_dialog_title_material = 0x7f0d000c;

    public static int abc_expanded_menu_layout = 0x7f0d000d;

    public static int abc_list_menu_item_checkbox = 0x7f0d000e;

    public static int abc_list_menu_item_icon = 0x7f0d000f;

    public static int abc_list_menu_item_layout = 0x7f0d0010;

    public static int abc_list_menu_item_radio = 0x7f0d0011;

    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

    public static int abc_popup_menu_item_layout = 0x7f0d0013;

    public static int abc_screen_content_include = 0x7f0d0014;

    public static int abc_screen_simple = 0x7f0d0015;

    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

    public static int abc_screen_toolbar = 0x7f0d0017;

    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

    public static int abc_search_view = 0x7f0d0019;

    public static int abc_select_dialog_material = 0x7f0d001a;

    /**
     * Traced through the base: 0x7f0d001b = 2131558400 + 27 = 2131558427. The next field jumps to
     * 0x001e, so no field in this class holds 0x001c or 0x001d.
     */
    public static int abc_tooltip = 0x7f0d001b;

    public static int activity_onboarding = 0x7f0d001e;

    public static int activity_opensource = 0x7f0d001f;

    /**
     * Declaration order follows the numeric value rather than the name. These zaltetor_* entries
     * sit between activity_* and custom_* because their low halves 0x0053, 0x0055 and 0x0056 fall
     * there. 0x0054 is skipped. Keeping new fields in value order makes a duplicate value easy to
     * spot by reading down the list.
     */
    public static int zaltetor_after_ad_redirecting = 0x7f0d0053;

    public static int zaltetor_item_ad = 0x7f0d0055;

    public static int zaltetor_layout_native = 0x7f0d0056;

    public static int custom_dialog = 0x7f0d006a;

    public static int debug_rc_item = 0x7f0d006b;

    public static int design_bottom_navigation_item = 0x7f0d006c;

    public static int design_bottom_sheet_dialog = 0x7f0d006d;

    public static int design_layout_snackbar = 0x7f0d006e;

    public static int design_layout_snackbar_include = 0x7f0d006f;

    public static int design_layout_tab_icon = 0x7f0d0070;

    public static int design_layout_tab_text = 0x7f0d0071;

    public static int design_menu_item_action_area = 0x7f0d0072;

    public static int design_navigation_item = 0x7f0d0073;

    public static int design_navigation_item_header = 0x7f0d0074;

    public static int design_navigation_item_separator = 0x7f0d0075;

    public static int design_navigation_item_subheader = 0x7f0d0076;

    public static int design_navigation_menu = 0x7f0d0077;

    public static int design_navigation_menu_item = 0x7f0d0078;

    public static int design_text_input_end_icon = 0x7f0d0079;

    public static int design_text_input_start_icon = 0x7f0d007a;

    public static int dialog_colorpicker_colorpickerview_skydoves = 0x7f0d007b;

    public static int dialog_custom_rc = 0x7f0d007c;

    /**
     * 0x007d is skipped between dialog_custom_rc and dialog_update, and 0x007f between
     * dialog_update and el_activity_crop. Because no two fields share a value, each of these ints
     * maps back to exactly one name in this class.
     */
    public static int dialog_update = 0x7f0d007e;

    public static int el_activity_crop = 0x7f0d0080;

    public static int el_activity_custom_edge = 0x7f0d0081;

    public static int el_activity_main = 0x7f0d0082;

    public static int el_item_border = 0x7f0d0083;

    public static int el_item_image = 0x7f0d0084;

    /**
     * After el_item_image at 0x0084 the values jump to 0x00a8, so 0x0085 through 0x00a7 belong to
     * no field here.
     */
    public static int flag_bubble_colorpickerview_skydoves = 0x7f0d00a8;

    public static int fragment_opensource = 0x7f0d00ae;

    public static int ime_base_split_test_activity = 0x7f0d00bd;

    public static int ime_secondary_split_test_activity = 0x7f0d00be;

    /**
     * From layout_tab at 0x00d7 through native_ad_visibility_containers at 0x0116, the low halves
     * run without a gap: 0x0116 - 0x00d7 + 1 = 64 consecutive values for 64 fields. Inserting a
     * field inside this run would force a value already in use, which breaks the uniqueness the
     * list keeps.
     */
    public static int layout_tab = 0x7f0d00d7;

    public static int layout_tab_bottom = 0x7f0d00d8;

    public static int layout_tab_left = 0x7f0d00d9;

    public static int layout_tab_right = 0x7f0d00da;

    public static int layout_tab_segment = 0x7f0d00db;

    public static int layout_tab_top = 0x7f0d00dc;

    public static int listheader_opensource = 0x7f0d00dd;

    public static int listitem_minimal_opensource = 0x7f0d00de;

    public static int listitem_opensource = 0x7f0d00df;

    public static int listloader_opensource = 0x7f0d00e0;

    public static int m3_alert_dialog = 0x7f0d00e1;

    public static int m3_alert_dialog_actions = 0x7f0d00e2;

    public static int m3_alert_dialog_title = 0x7f0d00e3;

    public static int m3_auto_complete_simple_item = 0x7f0d00e4;

    public static int m3_side_sheet_dialog = 0x7f0d00e5;

    public static int material_chip_input_combo = 0x7f0d00e6;

    public static int material_clock_display = 0x7f0d00e7;

    public static int material_clock_display_divider = 0x7f0d00e8;

    public static int material_clock_period_toggle = 0x7f0d00e9;

    public static int material_clock_period_toggle_land = 0x7f0d00ea;

    public static int material_clockface_textview = 0x7f0d00eb;

    public static int material_clockface_view = 0x7f0d00ec;

    public static int material_radial_view_group = 0x7f0d00ed;

    public static int material_textinput_timepicker = 0x7f0d00ee;

    public static int material_time_chip = 0x7f0d00ef;

    public static int material_time_input = 0x7f0d00f0;

    public static int material_timepicker = 0x7f0d00f1;

    public static int material_timepicker_dialog = 0x7f0d00f2;

    public static int material_timepicker_textinput_display = 0x7f0d00f3;

    public static int mtrl_alert_dialog = 0x7f0d00f4;

    public static int mtrl_alert_dialog_actions = 0x7f0d00f5;

    public static int mtrl_alert_dialog_title = 0x7f0d00f6;

    public static int mtrl_alert_select_dialog_item = 0x7f0d00f7;

    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00f8;

    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00f9;

    public static int mtrl_auto_complete_simple_item = 0x7f0d00fa;

    public static int mtrl_calendar_day = 0x7f0d00fb;

    public static int mtrl_calendar_day_of_week = 0x7f0d00fc;

    public static int mtrl_calendar_days_of_week = 0x7f0d00fd;

    public static int mtrl_calendar_horizontal = 0x7f0d00fe;

    public static int mtrl_calendar_month = 0x7f0d00ff;

    public static int mtrl_calendar_month_labeled = 0x7f0d0100;

    public static int mtrl_calendar_month_navigation = 0x7f0d0101;

    public static int mtrl_calendar_months = 0x7f0d0102;

    public static int mtrl_calendar_vertical = 0x7f0d0103;

    public static int mtrl_calendar_year = 0x7f0d0104;

    public static int mtrl_layout_snackbar = 0x7f0d0105;

    public static int mtrl_layout_snackbar_include = 0x7f0d0106;

    public static int mtrl_navigation_rail_item = 0x7f0d0107;

    public static int mtrl_picker_actions = 0x7f0d0108;

    public static int mtrl_picker_dialog = 0x7f0d0109;

    public static int mtrl_picker_fullscreen = 0x7f0d010a;

    public static int mtrl_picker_header_dialog = 0x7f0d010b;

    public static int mtrl_picker_header_fullscreen = 0x7f0d010c;

    public static int mtrl_picker_header_selection_text = 0x7f0d010d;

    public static int mtrl_picker_header_title_text = 0x7f0d010e;

    public static int mtrl_picker_header_toggle = 0x7f0d010f;

    public static int mtrl_picker_text_input_date = 0x7f0d0110;

    public static int mtrl_picker_text_input_date_range = 0x7f0d0111;

    public static int mtrl_search_bar = 0x7f0d0112;

    public static int mtrl_search_view = 0x7f0d0113;

    public static int my_crop_image_activity = 0x7f0d0114;

    public static int my_crop_image_view = 0x7f0d0115;

    public static int native_ad_visibility_containers = 0x7f0d0116;

    /**
     * 0x0117 is skipped here. notification_action starts a second unbroken run that ends at
     * notification_template_part_time, covering 0x0118 through 0x0126.
     */
    public static int notification_action = 0x7f0d0118;

    public static int notification_action_tombstone = 0x7f0d0119;

    public static int notification_media_action = 0x7f0d011a;

    public static int notification_media_cancel_action = 0x7f0d011b;

    public static int notification_template_big_media = 0x7f0d011c;

    public static int notification_template_big_media_custom = 0x7f0d011d;

    public static int notification_template_big_media_narrow = 0x7f0d011e;

    public static int notification_template_big_media_narrow_custom = 0x7f0d011f;

    public static int notification_template_custom_big = 0x7f0d0120;

    public static int notification_template_icon_group = 0x7f0d0121;

    public static int notification_template_lines_media = 0x7f0d0122;

    public static int notification_template_media = 0x7f0d0123;

    public static int notification_template_media_custom = 0x7f0d0124;

    public static int notification_template_part_chronometer = 0x7f0d0125;

    public static int notification_template_part_time = 0x7f0d0126;

    /**
     * 0x0127 is skipped before onboarding_bg. onboarding_bg and onboarding_fg take the adjacent
     * values 0x0128 and 0x0129.
     */
    public static int onboarding_bg = 0x7f0d0128;

    public static int onboarding_fg = 0x7f0d0129;

    /**
     * The values jump from 0x0129 to 0x014d, leaving 35 unused low halves (0x012a through 0x014c)
     * between onboarding_fg and this field.
     */
    public static int select_dialog_item_material = 0x7f0d014d;

    public static int select_dialog_multichoice_material = 0x7f0d014e;

    public static int select_dialog_singlechoice_material = 0x7f0d014f;

    /**
     * 0x0150 and 0x0151 are skipped between select_dialog_singlechoice_material and this field.
     * toast_layout then follows directly at 0x0153.
     */
    public static int support_simple_spinner_dropdown_item = 0x7f0d0152;

    public static int toast_layout = 0x7f0d0153;

    /**
     * The three ut_* fields take consecutive values 0x0163, 0x0164 and 0x0165 after a jump from
     * 0x0153.
     */
    public static int ut_adloading_dialog = 0x7f0d0163;

    public static int ut_static_custom_remote_view = 0x7f0d0164;

    /**
     * This is the highest value in the class: 0x7f0d0165 = 2131558400 + 357 = 2131558757. A field
     * appended after it needs a larger low half to keep the order strictly increasing and every
     * value distinct.
     */
    public static int ut_static_list_remote_view = 0x7f0d0165;
}
