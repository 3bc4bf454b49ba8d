/*
 * Holds a flat table of named integer IDs for screen layouts: one public static int per layout
 * name and nothing else. Callers read a field by name to get its number; no method looks an ID up
 * or maps a number back to a name. Only static fields are declared, so the class acts as a
 * namespace. The values rise strictly from top to bottom, but with many gaps, so no ID can be
 * worked out from a neighbour. The fields are not final, so each read returns whatever the field
 * holds at that moment rather than a value fixed when the caller was compiled.
 */
package app.ads.ui;

/**
 * Declaring the class abstract stops a direct new LayoutIds(), while every field is still reached
 * statically as LayoutIds.fieldName.
 */
public abstract class LayoutIds
{
    /**
     * The first block climbs by exactly one from 2131558400 to 2131558427, so abc_tooltip is 27
     * above this field, and the block's 28 fields leave no value unused.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Two values are skipped here: abc_tooltip ends at 2131558427 and this field takes 2131558430,
     * so 2131558428 and 2131558429 belong to no field.
     */
    public static int activity_onboarding = 2131558430;
    public static int activity_opensource = 2131558431;
    /**
     * A larger jump happens here, from 2131558431 to 2131558483, and zaltetor_item_ad then skips
     * 2131558484. Always read each ID from its own field.
     */
    public static int zaltetor_after_ad_redirecting = 2131558483;
    public static int zaltetor_item_ad = 2131558485;
    public static int zaltetor_layout_native = 2131558486;
    /**
     * Fields are ordered by value, not by name: custom_dialog comes after the zaltetor entries
     * because its 2131558506 is 20 above zaltetor_layout_native at 2131558486.
     */
    public static int custom_dialog = 2131558506;
    public static int debug_rc_item = 2131558507;
    public static int design_bottom_navigation_item = 2131558508;
    public static int design_bottom_sheet_dialog = 2131558509;
    public static int design_layout_snackbar = 2131558510;
    public static int design_layout_snackbar_include = 2131558511;
    public static int design_layout_tab_icon = 2131558512;
    public static int design_layout_tab_text = 2131558513;
    public static int design_menu_item_action_area = 2131558514;
    public static int design_navigation_item = 2131558515;
    public static int design_navigation_item_header = 2131558516;
    public static int design_navigation_item_separator = 2131558517;
    public static int design_navigation_item_subheader = 2131558518;
    public static int design_navigation_menu = 2131558519;
    public static int design_navigation_menu_item = 2131558520;
    public static int design_text_input_end_icon = 2131558521;
    public static int design_text_input_start_icon = 2131558522;
    /**
     * Single values keep being skipped: 2131558523 and 2131558525 have no field, so
     * dialog_custom_rc and dialog_update are two apart rather than adjacent.
     */
    public static int dialog_custom_rc = 2131558524;
    public static int dialog_update = 2131558526;
    /**
     * The gap widens to 40 here, from dialog_update at 2131558526 to expandable_layout_child at
     * 2131558566.
     */
    public static int expandable_layout_child = 2131558566;
    public static int expandable_layout_frame = 2131558567;
    /**
     * fragment_opensource at 2131558574 and handy at 2131558577 are three apart; nothing in this
     * table takes the two values between them.
     */
    public static int fragment_opensource = 2131558574;
    public static int handy = 2131558577;
    public static int ime_base_split_test_activity = 2131558589;
    public static int ime_secondary_split_test_activity = 2131558590;
    public static int listheader_opensource = 2131558621;
    public static int listitem_minimal_opensource = 2131558622;
    public static int listitem_opensource = 2131558623;
    public static int listloader_opensource = 2131558624;
    /**
     * From here through mtrl_search_view the IDs rise by one without a break, 2131558625 to
     * 2131558675, so this run of 51 fields is contiguous and each one's value is the previous one
     * plus one.
     */
    public static int m3_alert_dialog = 2131558625;
    public static int m3_alert_dialog_actions = 2131558626;
    public static int m3_alert_dialog_title = 2131558627;
    public static int m3_auto_complete_simple_item = 2131558628;
    public static int m3_side_sheet_dialog = 2131558629;
    public static int material_chip_input_combo = 2131558630;
    public static int material_clock_display = 2131558631;
    public static int material_clock_display_divider = 2131558632;
    public static int material_clock_period_toggle = 2131558633;
    public static int material_clock_period_toggle_land = 2131558634;
    public static int material_clockface_textview = 2131558635;
    public static int material_clockface_view = 2131558636;
    public static int material_radial_view_group = 2131558637;
    public static int material_textinput_timepicker = 2131558638;
    public static int material_time_chip = 2131558639;
    public static int material_time_input = 2131558640;
    public static int material_timepicker = 2131558641;
    public static int material_timepicker_dialog = 2131558642;
    public static int material_timepicker_textinput_display = 2131558643;
    public static int mtrl_alert_dialog = 2131558644;
    public static int mtrl_alert_dialog_actions = 2131558645;
    public static int mtrl_alert_dialog_title = 2131558646;
    public static int mtrl_alert_select_dialog_item = 2131558647;
    public static int mtrl_alert_select_dialog_multichoice = 2131558648;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558649;
    public static int mtrl_auto_complete_simple_item = 2131558650;
    public static int mtrl_calendar_day = 2131558651;
    public static int mtrl_calendar_day_of_week = 2131558652;
    public static int mtrl_calendar_days_of_week = 2131558653;
    public static int mtrl_calendar_horizontal = 2131558654;
    public static int mtrl_calendar_month = 2131558655;
    public static int mtrl_calendar_month_labeled = 2131558656;
    public static int mtrl_calendar_month_navigation = 2131558657;
    public static int mtrl_calendar_months = 2131558658;
    public static int mtrl_calendar_vertical = 2131558659;
    public static int mtrl_calendar_year = 2131558660;
    public static int mtrl_layout_snackbar = 2131558661;
    public static int mtrl_layout_snackbar_include = 2131558662;
    public static int mtrl_navigation_rail_item = 2131558663;
    public static int mtrl_picker_actions = 2131558664;
    public static int mtrl_picker_dialog = 2131558665;
    public static int mtrl_picker_fullscreen = 2131558666;
    public static int mtrl_picker_header_dialog = 2131558667;
    public static int mtrl_picker_header_fullscreen = 2131558668;
    public static int mtrl_picker_header_selection_text = 2131558669;
    public static int mtrl_picker_header_title_text = 2131558670;
    public static int mtrl_picker_header_toggle = 2131558671;
    public static int mtrl_picker_text_input_date = 2131558672;
    public static int mtrl_picker_text_input_date_range = 2131558673;
    public static int mtrl_search_bar = 2131558674;
    public static int mtrl_search_view = 2131558675;
    /**
     * This field sits at 2131558678, three past mtrl_search_view, and the notification block then
     * starts at 2131558680, leaving 2131558676, 2131558677 and 2131558679 unassigned.
     */
    public static int native_ad_visibility_containers = 2131558678;
    /**
     * The notification fields form one unbroken run of 15, from 2131558680 to 2131558694.
     */
    public static int notification_action = 2131558680;
    public static int notification_action_tombstone = 2131558681;
    public static int notification_media_action = 2131558682;
    public static int notification_media_cancel_action = 2131558683;
    public static int notification_template_big_media = 2131558684;
    public static int notification_template_big_media_custom = 2131558685;
    public static int notification_template_big_media_narrow = 2131558686;
    public static int notification_template_big_media_narrow_custom = 2131558687;
    public static int notification_template_custom_big = 2131558688;
    public static int notification_template_icon_group = 2131558689;
    public static int notification_template_lines_media = 2131558690;
    public static int notification_template_media = 2131558691;
    public static int notification_template_media_custom = 2131558692;
    public static int notification_template_part_chronometer = 2131558693;
    public static int notification_template_part_time = 2131558694;
    /**
     * 2131558695 is skipped; the two onboarding fields and the eight ph fields after them then run
     * contiguously from 2131558696 to 2131558705.
     */
    public static int onboarding_bg = 2131558696;
    public static int onboarding_fg = 2131558697;
    public static int ph_activity_phrase = 2131558698;
    public static int ph_country_dialog = 2131558699;
    public static int ph_fragment_favorite = 2131558700;
    public static int ph_fragment_phrase = 2131558701;
    public static int ph_item_category = 2131558702;
    public static int ph_item_country = 2131558703;
    public static int ph_item_phrase = 2131558704;
    public static int ph_picker = 2131558705;
    /**
     * A jump of 28 separates ph_picker at 2131558705 from this field at 2131558733, and the next
     * four fields are consecutive.
     */
    public static int select_dialog_item_material = 2131558733;
    public static int select_dialog_multichoice_material = 2131558734;
    public static int select_dialog_singlechoice_material = 2131558735;
    public static int showcase_button = 2131558736;
    /**
     * 2131558737 is skipped between showcase_button and this field, which breaks the run that
     * began at 2131558733.
     */
    public static int support_simple_spinner_dropdown_item = 2131558738;
    /**
     * The last three fields are consecutive and close the table at 2131558757, which is 357 above
     * the first ID; the table declares far fewer fields than the 358 values that range covers.
     */
    public static int ut_adloading_dialog = 2131558755;
    public static int ut_static_custom_remote_view = 2131558756;
    public static int ut_static_list_remote_view = 2131558757;

}
