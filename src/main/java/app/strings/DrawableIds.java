/*
 * Holds integer ids for drawable resources as public static fields, one per name, inside an
 * abstract class so callers read them by class name without creating an instance. The fields are
 * not final, so each read fetches the current value at run time, and any code can reassign one and
 * change what every later reader sees. Values rise strictly in declaration order from 2131230760
 * to 2131231743 with no duplicates, but the sequence has gaps, so an id cannot be worked out from
 * a neighbour's by adding an offset.
 */
package app.strings;

/** Drawable resource ids. */
public abstract class DrawableIds{
    /**
     * Starts an unbroken run: the fields down to abc_vector_test take consecutive values from
     * 2131230760 to 2131230838, which is 79 ids for the 79 names in this block.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    /**
     * Because these fields are not final, their literals are not constant expressions. The values
     * are set when the class is initialized, on first access, rather than being copied into the
     * code that reads them.
     */
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    /**
     * A non-final field cannot be a case label in a switch, since Java requires a constant
     * expression there. Code that branches on one of these ids has to compare with if-else or use
     * a lookup instead.
     */
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    /**
     * Any plain assignment such as DrawableIds.abc_cab_background_internal_bg = x compiles and
     * replaces the value for every reader in the same class loader. Nothing here guards against
     * that.
     */
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The sequence jumps from 2131230838 to 2131230861, so the 22 values in between have no field
     * in this class. A loop that steps id by id would meet values with no name.
     */
    public static int prinerel_btn_agreed_consent3 = 2131230861;
    public static int prinerel_btn_bg = 2131230862;
    public static int prinerel_btn_download_bottom = 2131230863;
    public static int prinerel_consent_bg = 2131230864;
    public static int prinerel_consent_checked = 2131230865;
    public static int prinerel_consent_unchecked = 2131230866;
    public static int prinerel_ic_choise = 2131230867;
    public static int prinerel_img_bottom = 2131230868;
    public static int prinerel_img_flower = 2131230869;
    /**
     * Another gap: 2131230869 to 2131230876 skips six values.
     */
    public static int avd_hide_password = 2131230876;
    public static int avd_show_password = 2131230877;
    /**
     * From 2131230877 to 2131230903 skips 25 values. The four fields from here are consecutive,
     * ending at 2131230906.
     */
    public static int btn_checkbox_checked_mtrl = 2131230903;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230904;
    public static int btn_checkbox_unchecked_mtrl = 2131230905;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230906;
    /**
     * Jumps from 2131230906 to 2131230911, skipping four. The next field jumps again, from
     * 2131230911 to 2131230914.
     */
    public static int btn_native_bg = 2131230911;
    public static int btn_radio_off_mtrl = 2131230914;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230915;
    public static int btn_radio_on_mtrl = 2131230916;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230917;
    /**
     * From 2131230917 to 2131230920 skips two. This field and the next are adjacent.
     */
    public static int button_rect_normal = 2131230920;
    public static int zaltetor_ad_border = 2131230921;
    /**
     * Gap of 66 values after 2131230921. From here down to core_update_dialog_bg the 22 fields run
     * without a break, 2131230988 to 2131231009.
     */
    public static int common_full_open_on_phone = 2131230988;
    public static int common_google_signin_btn_icon_dark = 2131230989;
    public static int common_google_signin_btn_icon_dark_focused = 2131230990;
    public static int common_google_signin_btn_icon_dark_normal = 2131230991;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131230992;
    public static int common_google_signin_btn_icon_disabled = 2131230993;
    public static int common_google_signin_btn_icon_light = 2131230994;
    public static int common_google_signin_btn_icon_light_focused = 2131230995;
    public static int common_google_signin_btn_icon_light_normal = 2131230996;
    public static int common_google_signin_btn_icon_light_normal_background = 2131230997;
    public static int common_google_signin_btn_text_dark = 2131230998;
    public static int common_google_signin_btn_text_dark_focused = 2131230999;
    public static int common_google_signin_btn_text_dark_normal = 2131231000;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231001;
    public static int common_google_signin_btn_text_disabled = 2131231002;
    public static int common_google_signin_btn_text_light = 2131231003;
    public static int common_google_signin_btn_text_light_focused = 2131231004;
    public static int common_google_signin_btn_text_light_normal = 2131231005;
    public static int common_google_signin_btn_text_light_normal_background = 2131231006;
    public static int core_default_exit_large = 2131231007;
    public static int core_default_exit_small = 2131231008;
    public static int core_update_dialog_bg = 2131231009;
    /**
     * From 2131231009 to 2131231029 skips 19. The six fields from here are consecutive, ending at
     * 2131231034.
     */
    public static int default_static_bg = 2131231029;
    public static int design_fab_background = 2131231030;
    public static int design_ic_visibility = 2131231031;
    public static int design_ic_visibility_off = 2131231032;
    public static int design_password_eye = 2131231033;
    public static int design_snackbar_background = 2131231034;
    /**
     * The largest gap in this class: 2131231034 to 2131231214 leaves 179 values unnamed.
     */
    public static int googleg_disabled_color_18 = 2131231214;
    public static int googleg_standard_color_18 = 2131231215;
    /**
     * From 2131231215 to 2131231263 skips 47.
     */
    public static int ic_android_black = 2131231263;
    public static int ic_arrow_back_black_24 = 2131231264;
    /**
     * From 2131231264 to 2131231273 skips eight. The four call ids from here are consecutive.
     */
    public static int ic_call_answer = 2131231273;
    public static int ic_call_answer_low = 2131231274;
    public static int ic_call_answer_video = 2131231275;
    public static int ic_call_answer_video_low = 2131231276;
    /**
     * The value 2131231277 has no field, so this id is 2131231278, not the next value after the
     * line above.
     */
    public static int ic_call_decline = 2131231278;
    public static int ic_call_decline_low = 2131231279;
    /**
     * From 2131231279 to 2131231285 skips five. The next field also skips 2131231286.
     */
    public static int ic_clear_black_24 = 2131231285;
    public static int ic_clock_black_24dp = 2131231287;
    /**
     * From 2131231287 to 2131231299 skips eleven, and the next field skips four more, up to
     * 2131231304.
     */
    public static int ic_google_play = 2131231299;
    public static int ic_keyboard_black_24dp = 2131231304;
    /**
     * From 2131231304 to 2131231307 skips two. Then 2131231310 is skipped between the chip close
     * and checked circle ids.
     */
    public static int ic_m3_chip_check = 2131231307;
    public static int ic_m3_chip_checked_circle = 2131231308;
    public static int ic_m3_chip_close = 2131231309;
    public static int ic_mtrl_checked_circle = 2131231311;
    public static int ic_mtrl_chip_checked_black = 2131231312;
    public static int ic_mtrl_chip_checked_circle = 2131231313;
    public static int ic_mtrl_chip_close_circle = 2131231314;
    /**
     * From 2131231314 to 2131231330 skips 15. The next field jumps another 37, to 2131231367.
     */
    public static int ic_search_black_24 = 2131231330;
    public static int indeterminate_static = 2131231367;
    /**
     * From 2131231367 to 2131231462 skips 94. The eleven fields from here run unbroken to
     * 2131231472.
     */
    public static int m3_avd_hide_password = 2131231462;
    public static int m3_avd_show_password = 2131231463;
    public static int m3_bottom_sheet_drag_handle = 2131231464;
    public static int m3_password_eye = 2131231465;
    public static int m3_popupmenu_background_overlay = 2131231466;
    public static int m3_radiobutton_ripple = 2131231467;
    public static int m3_selection_control_ripple = 2131231468;
    public static int m3_tabs_background = 2131231469;
    public static int m3_tabs_line_indicator = 2131231470;
    public static int m3_tabs_rounded_line_indicator = 2131231471;
    public static int m3_tabs_transparent_background = 2131231472;
    /**
     * 2131231473 is skipped. The ten fields from here are consecutive, up to 2131231483.
     */
    public static int material_cursor_drawable = 2131231474;
    public static int material_ic_calendar_black_24dp = 2131231475;
    public static int material_ic_clear_black_24dp = 2131231476;
    public static int material_ic_edit_black_24dp = 2131231477;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231478;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231479;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231480;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231481;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231482;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231483;
    /**
     * From 2131231483 to 2131231489 skips five. The 38 fields from here down to
     * navigation_empty_icon are unbroken, 2131231489 to 2131231526.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231489;
    public static int mtrl_checkbox_button = 2131231490;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231491;
    public static int mtrl_checkbox_button_icon = 2131231492;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231493;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231494;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231495;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231496;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231497;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231498;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231499;
    public static int mtrl_dialog_background = 2131231500;
    public static int mtrl_dropdown_arrow = 2131231501;
    public static int mtrl_ic_arrow_drop_down = 2131231502;
    public static int mtrl_ic_arrow_drop_up = 2131231503;
    public static int mtrl_ic_cancel = 2131231504;
    public static int mtrl_ic_check_mark = 2131231505;
    public static int mtrl_ic_checkbox_checked = 2131231506;
    public static int mtrl_ic_checkbox_unchecked = 2131231507;
    public static int mtrl_ic_error = 2131231508;
    public static int mtrl_ic_indeterminate = 2131231509;
    public static int mtrl_navigation_bar_item_background = 2131231510;
    public static int mtrl_popupmenu_background = 2131231511;
    public static int mtrl_popupmenu_background_overlay = 2131231512;
    public static int mtrl_switch_thumb = 2131231513;
    public static int mtrl_switch_thumb_checked = 2131231514;
    public static int mtrl_switch_thumb_checked_pressed = 2131231515;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231516;
    public static int mtrl_switch_thumb_pressed = 2131231517;
    public static int mtrl_switch_thumb_pressed_checked = 2131231518;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231519;
    public static int mtrl_switch_thumb_unchecked = 2131231520;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231521;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231522;
    public static int mtrl_switch_track = 2131231523;
    public static int mtrl_switch_track_decoration = 2131231524;
    public static int mtrl_tabs_default_indicator = 2131231525;
    public static int navigation_empty_icon = 2131231526;
    /**
     * From 2131231526 to 2131231536 skips nine. The 13 fields from here are consecutive, up to
     * 2131231548.
     */
    public static int notification_action_background = 2131231536;
    public static int notification_bg = 2131231537;
    public static int notification_bg_low = 2131231538;
    public static int notification_bg_low_normal = 2131231539;
    public static int notification_bg_low_pressed = 2131231540;
    public static int notification_bg_normal = 2131231541;
    public static int notification_bg_normal_pressed = 2131231542;
    public static int notification_icon_background = 2131231543;
    public static int notification_oversize_large_icon_bg = 2131231544;
    public static int notification_template_icon_bg = 2131231545;
    public static int notification_template_icon_low_bg = 2131231546;
    public static int notification_tile_bg = 2131231547;
    public static int notify_panel_notification_icon_bg = 2131231548;
    /**
     * From 2131231548 to 2131231715 skips 166.
     */
    public static int test_level_drawable = 2131231715;
    /**
     * From 2131231715 to 2131231742 skips 26. The next line holds the largest value here,
     * 2131231743, which is still below every id in LayoutIds, whose smallest is 2131558400.
     */
    public static int tooltip_frame_dark = 2131231742;
    public static int tooltip_frame_light = 2131231743;
}
