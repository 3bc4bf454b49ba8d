/*
 * Gives each layout resource a named integer identifier, held in static fields of a holder class
 * so callers look a layout up by field name rather than by a raw number. Every value shares the
 * upper half 0x7f0d and differs only in its low 16 bits, which rise strictly in declaration order,
 * so no two fields hold the same value. The class has no methods and no instance state. Because
 * the fields are static but not final, they are not compile-time constants: each read goes through
 * the field, and none of them can be used as a case label in a switch statement.
 */
package app.res4;

/**
 * Declared abstract so it cannot be created with new. Every member is static, so callers never
 * need an instance and read the fields directly through the class name.
 */
public abstract class LayoutIds {
    /**
     * The lowest value in the class. As a signed int, 0x7f0d0000 is 32525 times 65536, which is
     * 2131558400. The top bit is clear, so this value and every larger one up to 0x7f0d0165 stay
     * positive, below Integer.MAX_VALUE.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    /**
     * From here the ids climb by exactly one through 0x7f0d001b. Within this run, the next id can
     * be reached by adding one, but only inside the run.
     */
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
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * The ids jump from 0x7f0d001b on the field above to 0x7f0d001e here. No field in this class
     * holds 0x001c or 0x001d, so code must not assume the numbering is continuous or derive an id
     * from its neighbour.
     */
    public static int activity_onboarding = 0x7f0d001e;
    public static int activity_opensource = 0x7f0d001f;
    /**
     * Another jump, from 0x001f to 0x0053. Fields are listed in numeric order, not grouped by name
     * prefix, and the gaps between them vary in size.
     */
    public static int zaltetor_after_ad_redirecting = 0x7f0d0053;
    public static int zaltetor_item_ad = 0x7f0d0055;
    public static int zaltetor_layout_native = 0x7f0d0056;
    /**
     * Jumps from 0x0056 to 0x006a, skipping 19 values, and then runs consecutively through 0x007a
     * with only a few breaks.
     */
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
    public static int dialog_custom_rc = 0x7f0d007c;
    public static int dialog_update = 0x7f0d007e;
    /**
     * The low half leaps from 0x007e to 0x00ae, a step of 48. This shows how wide a single break
     * between neighbouring fields can be.
     */
    public static int fragment_opensource = 0x7f0d00ae;
    public static int ime_base_split_test_activity = 0x7f0d00bd;
    public static int ime_secondary_split_test_activity = 0x7f0d00be;
    public static int kb_activity_keyboard = 0x7f0d00c9;
    public static int kb_fragment_onboarding = 0x7f0d00ca;
    public static int kb_fragment_try_keyboard = 0x7f0d00cb;
    public static int kb_item_lng = 0x7f0d00cc;
    public static int kb_item_onboarding_language = 0x7f0d00cd;
    public static int kb_item_try_keyboard = 0x7f0d00ce;
    public static int kb_key_popup = 0x7f0d00cf;
    public static int kb_key_preview = 0x7f0d00d0;
    public static int kb_keyboard_view = 0x7f0d00d1;
    public static int kb_lng_dialog = 0x7f0d00d2;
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
    /**
     * 0x00ff is the last value before the third hex digit carries over. The next field's 0x0100 is
     * still larger as an integer, so the strict ascending order of the whole class is unbroken.
     */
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
    /**
     * 0x0116 follows 0x0113, leaving 0x0114 and 0x0115 without a field. The next field then skips
     * 0x0117 as well.
     */
    public static int native_ad_visibility_containers = 0x7f0d0116;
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
     * Two consecutive ids, 0x0128 and 0x0129, after a one-value gap from 0x0126.
     */
    public static int onboarding_bg = 0x7f0d0128;
    public static int onboarding_fg = 0x7f0d0129;
    /**
     * The low half jumps from 0x0129 to 0x014d, a step of 36, before a short consecutive run of
     * three.
     */
    public static int select_dialog_item_material = 0x7f0d014d;
    public static int select_dialog_multichoice_material = 0x7f0d014e;
    public static int select_dialog_singlechoice_material = 0x7f0d014f;
    public static int support_simple_spinner_dropdown_item = 0x7f0d0152;
    /**
     * 0x0161 follows 0x0152, so nine values are skipped here. From this field to the end of the
     * class the ids are consecutive again.
     */
    public static int tr_spinner_item_layout = 0x7f0d0161;
    public static int translator_searchable_list_dialog = 0x7f0d0162;
    public static int ut_adloading_dialog = 0x7f0d0163;
    public static int ut_static_custom_remote_view = 0x7f0d0164;
    /**
     * The highest id in the class. Its low half 0x0165 equals 357, so every field's low 16 bits
     * lie between 0 and 357, and no field's value reaches 0x7f0d0166.
     */
    public static int ut_static_list_remote_view = 0x7f0d0165;
}
