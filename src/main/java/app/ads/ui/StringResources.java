/*
 * Holds a flat table of named int identifiers as public static fields on a class with no methods,
 * so a caller gets a number just by reading a field such as app_name. None of the fields is final.
 * Each one is shared, mutable static state: an assignment anywhere changes the value for every
 * later reader in the same class loader. Because they are not compile-time constants, readers
 * fetch the current value at run time instead of having it copied into their own code. Values rise
 * strictly in declaration order, which follows the alphabetical order of the field names, so no
 * two fields start with the same number.
 */
package app.ads.ui;

/**
 * Marking the class abstract stops direct instantiation, though a subclass could still be created.
 * A subclass gets no copies of these static fields; reading or writing through it touches the same
 * storage. The fields are not final, so they cannot serve as case labels in a switch statement,
 * and code that branches on them needs if-else chains or a map instead.
 */
public abstract class StringResources {
    /**
     * The abc_ block is dense, with each field exactly one above the previous one, from 2132017227
     * to 2132017254. A field's offset in the block is its value minus 2132017227. For example,
     * abc_capital_off is 2132017233, offset 6, the seventh field in the block.
     */
    public static int abc_action_bar_home_description = 2132017227;
    public static int abc_action_bar_up_description = 2132017228;
    public static int abc_action_menu_overflow_description = 2132017229;
    public static int abc_action_mode_done = 2132017230;
    public static int abc_activity_chooser_view_see_all = 2132017231;
    public static int abc_activitychooserview_choose_application = 2132017232;
    public static int abc_capital_off = 2132017233;
    public static int abc_capital_on = 2132017234;
    public static int abc_menu_alt_shortcut_label = 2132017235;
    public static int abc_menu_ctrl_shortcut_label = 2132017236;
    public static int abc_menu_delete_shortcut_label = 2132017237;
    public static int abc_menu_enter_shortcut_label = 2132017238;
    public static int abc_menu_function_shortcut_label = 2132017239;
    public static int abc_menu_meta_shortcut_label = 2132017240;
    public static int abc_menu_shift_shortcut_label = 2132017241;
    public static int abc_menu_space_shortcut_label = 2132017242;
    public static int abc_menu_sym_shortcut_label = 2132017243;
    public static int abc_overrided = 2132017244;
    public static int abc_prepend_shortcut_label = 2132017245;
    public static int abc_search_hint = 2132017246;
    public static int abc_searchview_description_clear = 2132017247;
    public static int abc_searchview_description_query = 2132017248;
    public static int abc_searchview_description_search = 2132017249;
    public static int abc_searchview_description_submit = 2132017250;
    public static int abc_searchview_description_voice = 2132017251;
    public static int abc_shareactionprovider_share_with = 2132017252;
    public static int abc_shareactionprovider_share_with_application = 2132017253;
    public static int abc_toolbar_collapse_description = 2132017254;
    /**
     * Numbering is not continuous across blocks. The value before this one is 2132017254 and this
     * one is 2132017259, so 2132017255 through 2132017258 belong to no field here. Arithmetic that
     * steps from one field's value to the next by adding one only holds inside a dense run.
     */
    public static int android_animations_lib_name = 2132017259;
    public static int androidx_startup = 2132017260;
    public static int app_name = 2132017262;
    public static int appbar_scrolling_view_behavior = 2132017270;
    public static int bottom_sheet_behavior = 2132017273;
    public static int bottomsheet_action_collapse = 2132017274;
    public static int bottomsheet_action_expand = 2132017275;
    public static int bottomsheet_action_expand_halfway = 2132017276;
    public static int bottomsheet_drag_handle_clicked = 2132017277;
    public static int bottomsheet_drag_handle_content_description = 2132017278;
    /**
     * These ten fields run from 2132017279 to 2132017288 with no gaps. The onboarding and tutorial
     * entries are grouped by the alphabetical sort, not paired, so each onboarding field sits four
     * below its tutorial counterpart (continue 2132017281 versus 2132017285).
     */
    public static int btn_exit_cancel = 2132017279;
    public static int btn_exit_text = 2132017280;
    public static int btn_onboarding_continue = 2132017281;
    public static int btn_onboarding_loading = 2132017282;
    public static int btn_onboarding_next = 2132017283;
    public static int btn_onboarding_start = 2132017284;
    public static int btn_tutorial_continue = 2132017285;
    public static int btn_tutorial_loading = 2132017286;
    public static int btn_tutorial_next = 2132017287;
    public static int btn_tutorial_start = 2132017288;
    /**
     * Seven consecutive values from 2132017297 to 2132017303, after a gap of eight unused numbers
     * following 2132017288.
     */
    public static int call_notification_answer_action = 2132017297;
    public static int call_notification_answer_video_action = 2132017298;
    public static int call_notification_decline_action = 2132017299;
    public static int call_notification_hang_up_action = 2132017300;
    public static int call_notification_incoming_text = 2132017301;
    public static int call_notification_ongoing_text = 2132017302;
    public static int call_notification_screening_text = 2132017303;
    /**
     * A gap of 32 separates 2132017303 from 2132017336, and the three character_counter fields
     * then take consecutive values.
     */
    public static int character_counter_content_description = 2132017336;
    public static int character_counter_overflowed_content_description = 2132017337;
    public static int character_counter_pattern = 2132017338;
    public static int clear_text_end_icon_content_description = 2132017342;
    /**
     * The common_google_play_services_ fields take 2132017344 through 2132017358 in a row.
     * common_open_on_phone follows at 2132017359, and the next field skips 2132017360 to land on
     * 2132017361.
     */
    public static int common_google_play_services_enable_button = 2132017344;
    public static int common_google_play_services_enable_text = 2132017345;
    public static int common_google_play_services_enable_title = 2132017346;
    public static int common_google_play_services_install_button = 2132017347;
    public static int common_google_play_services_install_text = 2132017348;
    public static int common_google_play_services_install_title = 2132017349;
    public static int common_google_play_services_notification_channel_name = 2132017350;
    public static int common_google_play_services_notification_ticker = 2132017351;
    public static int common_google_play_services_unknown_issue = 2132017352;
    public static int common_google_play_services_unsupported_text = 2132017353;
    public static int common_google_play_services_update_button = 2132017354;
    public static int common_google_play_services_update_text = 2132017355;
    public static int common_google_play_services_update_title = 2132017356;
    public static int common_google_play_services_updating_text = 2132017357;
    public static int common_google_play_services_wear_update_text = 2132017358;
    public static int common_open_on_phone = 2132017359;
    public static int common_signin_button_text = 2132017361;
    public static int common_signin_button_text_long = 2132017362;
    /**
     * Three consecutive values, 2132017364 to 2132017366, are kept apart from the
     * unknown_error_message and invalid_operation_message fields further down, which have
     * unrelated numbers.
     */
    public static int consent_internal_error_message = 2132017364;
    public static int consent_internet_error_message = 2132017365;
    public static int consent_timeout_error_message = 2132017366;
    public static int dest_title = 2132017383;
    public static int error_a11y_label = 2132017437;
    public static int error_icon_content_description = 2132017438;
    /**
     * exit_desc and exit_title differ from utils_exit_desc and btn_exit_text below. Picking one of
     * these near-matching names over another yields a different number, so substituting one for
     * the other silently changes which entry a caller refers to.
     */
    public static int exit_desc = 2132017478;
    public static int exit_title = 2132017479;
    public static int exposed_dropdown_menu_content_description = 2132017534;
    public static int fab_transformation_scrim_behavior = 2132017535;
    public static int fab_transformation_sheet_behavior = 2132017536;
    public static int fcm_fallback_notification_channel_label = 2132017543;
    public static int hide_bottom_view_on_scroll_behavior = 2132017566;
    public static int icon_content_description = 2132017656;
    public static int invalid_operation_message = 2132017658;
    public static int item_view_role_description = 2132017659;
    /**
     * licences (2132017704) and utils_licences (2132018123) are separate fields with separate
     * values, not aliases of each other.
     */
    public static int licences = 2132017704;
    /**
     * The m3_ fields form a dense run of sixteen, 2132017707 to 2132017722, so
     * m3_sys_motion_easing_standard_decelerate equals m3_exceed_max_badge_text_suffix plus 15.
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017707;
    public static int m3_ref_typeface_brand_medium = 2132017708;
    public static int m3_ref_typeface_brand_regular = 2132017709;
    public static int m3_ref_typeface_plain_medium = 2132017710;
    public static int m3_ref_typeface_plain_regular = 2132017711;
    public static int m3_sys_motion_easing_emphasized = 2132017712;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017713;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017714;
    public static int m3_sys_motion_easing_emphasized_path_data = 2132017715;
    public static int m3_sys_motion_easing_legacy = 2132017716;
    public static int m3_sys_motion_easing_legacy_accelerate = 2132017717;
    public static int m3_sys_motion_easing_legacy_decelerate = 2132017718;
    public static int m3_sys_motion_easing_linear = 2132017719;
    public static int m3_sys_motion_easing_standard = 2132017720;
    public static int m3_sys_motion_easing_standard_accelerate = 2132017721;
    public static int m3_sys_motion_easing_standard_decelerate = 2132017722;
    public static int material_clock_display_divider = 2132017728;
    public static int material_clock_toggle_content_description = 2132017729;
    public static int material_hour_24h_suffix = 2132017730;
    public static int material_hour_selection = 2132017731;
    public static int material_hour_suffix = 2132017732;
    public static int material_minute_selection = 2132017733;
    public static int material_minute_suffix = 2132017734;
    public static int material_motion_easing_accelerated = 2132017735;
    public static int material_motion_easing_decelerated = 2132017736;
    public static int material_motion_easing_emphasized = 2132017737;
    public static int material_motion_easing_linear = 2132017738;
    public static int material_motion_easing_standard = 2132017739;
    public static int material_slider_range_end = 2132017740;
    public static int material_slider_range_start = 2132017741;
    public static int material_slider_value = 2132017742;
    public static int material_timepicker_am = 2132017743;
    public static int material_timepicker_clock_mode_description = 2132017744;
    public static int material_timepicker_hour = 2132017745;
    public static int material_timepicker_minute = 2132017746;
    public static int material_timepicker_pm = 2132017747;
    public static int material_timepicker_select_time = 2132017748;
    public static int material_timepicker_text_input_mode_description = 2132017749;
    /**
     * The mtrl_ fields are the longest dense run: 62 values from 2132017756 to 2132017817, one per
     * field in declaration order.
     */
    public static int mtrl_badge_numberless_content_description = 2132017756;
    public static int mtrl_checkbox_button_icon_path_checked = 2132017757;
    public static int mtrl_checkbox_button_icon_path_group_name = 2132017758;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132017759;
    public static int mtrl_checkbox_button_icon_path_name = 2132017760;
    public static int mtrl_checkbox_button_path_checked = 2132017761;
    public static int mtrl_checkbox_button_path_group_name = 2132017762;
    public static int mtrl_checkbox_button_path_name = 2132017763;
    public static int mtrl_checkbox_button_path_unchecked = 2132017764;
    public static int mtrl_checkbox_state_description_checked = 2132017765;
    public static int mtrl_checkbox_state_description_indeterminate = 2132017766;
    public static int mtrl_checkbox_state_description_unchecked = 2132017767;
    public static int mtrl_chip_close_icon_content_description = 2132017768;
    public static int mtrl_exceed_max_badge_number_content_description = 2132017769;
    public static int mtrl_exceed_max_badge_number_suffix = 2132017770;
    public static int mtrl_picker_a11y_next_month = 2132017771;
    public static int mtrl_picker_a11y_prev_month = 2132017772;
    public static int mtrl_picker_announce_current_range_selection = 2132017773;
    public static int mtrl_picker_announce_current_selection = 2132017774;
    public static int mtrl_picker_announce_current_selection_none = 2132017775;
    public static int mtrl_picker_cancel = 2132017776;
    public static int mtrl_picker_confirm = 2132017777;
    public static int mtrl_picker_date_header_selected = 2132017778;
    public static int mtrl_picker_date_header_title = 2132017779;
    public static int mtrl_picker_date_header_unselected = 2132017780;
    public static int mtrl_picker_day_of_week_column_header = 2132017781;
    public static int mtrl_picker_end_date_description = 2132017782;
    public static int mtrl_picker_invalid_format = 2132017783;
    public static int mtrl_picker_invalid_format_example = 2132017784;
    public static int mtrl_picker_invalid_format_use = 2132017785;
    public static int mtrl_picker_invalid_range = 2132017786;
    public static int mtrl_picker_navigate_to_current_year_description = 2132017787;
    public static int mtrl_picker_navigate_to_year_description = 2132017788;
    public static int mtrl_picker_out_of_range = 2132017789;
    public static int mtrl_picker_range_header_only_end_selected = 2132017790;
    public static int mtrl_picker_range_header_only_start_selected = 2132017791;
    public static int mtrl_picker_range_header_selected = 2132017792;
    public static int mtrl_picker_range_header_title = 2132017793;
    public static int mtrl_picker_range_header_unselected = 2132017794;
    public static int mtrl_picker_save = 2132017795;
    public static int mtrl_picker_start_date_description = 2132017796;
    public static int mtrl_picker_text_input_date_hint = 2132017797;
    public static int mtrl_picker_text_input_date_range_end_hint = 2132017798;
    public static int mtrl_picker_text_input_date_range_start_hint = 2132017799;
    public static int mtrl_picker_text_input_day_abbr = 2132017800;
    public static int mtrl_picker_text_input_month_abbr = 2132017801;
    public static int mtrl_picker_text_input_year_abbr = 2132017802;
    public static int mtrl_picker_today_description = 2132017803;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017804;
    public static int mtrl_picker_toggle_to_day_selection = 2132017805;
    public static int mtrl_picker_toggle_to_text_input_mode = 2132017806;
    public static int mtrl_picker_toggle_to_year_selection = 2132017807;
    public static int mtrl_switch_thumb_group_name = 2132017808;
    public static int mtrl_switch_thumb_path_checked = 2132017809;
    public static int mtrl_switch_thumb_path_morphing = 2132017810;
    public static int mtrl_switch_thumb_path_name = 2132017811;
    public static int mtrl_switch_thumb_path_pressed = 2132017812;
    public static int mtrl_switch_thumb_path_unchecked = 2132017813;
    public static int mtrl_switch_track_decoration_path = 2132017814;
    public static int mtrl_switch_track_path = 2132017815;
    public static int mtrl_timepicker_cancel = 2132017816;
    public static int mtrl_timepicker_confirm = 2132017817;
    public static int nav_app_bar_navigate_up_description = 2132017822;
    public static int nav_app_bar_open_drawer_description = 2132017823;
    /**
     * ok (2132017844) and utils_ok (2132018125) are distinct values, so code comparing against one
     * will not match the other.
     */
    public static int ok = 2132017844;
    public static int onboarding_loading_with_sec = 2132017856;
    public static int our_apps_project_id = 2132017859;
    public static int password_toggle_content_description = 2132017860;
    public static int path_password_eye = 2132017861;
    public static int path_password_eye_mask_strike_through = 2132017862;
    public static int path_password_eye_mask_visible = 2132017863;
    public static int path_password_strike_through = 2132017864;
    /**
     * The ph_ fields take 48 consecutive values from 2132017865 to 2132017912. Within this run,
     * value minus 2132017865 gives the zero-based position, for example ph_en_title at 2132017872
     * is position 7.
     */
    public static int ph_ar_title = 2132017865;
    public static int ph_az_title = 2132017866;
    public static int ph_be_title = 2132017867;
    public static int ph_choose_lng = 2132017868;
    public static int ph_common_phrases = 2132017869;
    public static int ph_de_title = 2132017870;
    public static int ph_el_title = 2132017871;
    public static int ph_en_title = 2132017872;
    public static int ph_error_speaking = 2132017873;
    public static int ph_es_title = 2132017874;
    public static int ph_fa_title = 2132017875;
    public static int ph_favorites = 2132017876;
    public static int ph_fr_title = 2132017877;
    public static int ph_gu_title = 2132017878;
    public static int ph_hi_title = 2132017879;
    public static int ph_in_title = 2132017880;
    public static int ph_it_title = 2132017881;
    public static int ph_iw_title = 2132017882;
    public static int ph_ja_title = 2132017883;
    public static int ph_ka_title = 2132017884;
    public static int ph_km_title = 2132017885;
    public static int ph_ko_title = 2132017886;
    public static int ph_language = 2132017887;
    public static int ph_learn_language = 2132017888;
    public static int ph_mn_title = 2132017889;
    public static int ph_mr_title = 2132017890;
    public static int ph_ms_title = 2132017891;
    public static int ph_nl_title = 2132017892;
    public static int ph_no_fav_text = 2132017893;
    public static int ph_pa_title = 2132017894;
    public static int ph_pl_title = 2132017895;
    public static int ph_pt_title = 2132017896;
    public static int ph_ro_title = 2132017897;
    public static int ph_ru_title = 2132017898;
    public static int ph_select_lng = 2132017899;
    public static int ph_showcase_desc = 2132017900;
    public static int ph_showcase_title = 2132017901;
    public static int ph_sr_title = 2132017902;
    public static int ph_src_dialog_title = 2132017903;
    public static int ph_sw_title = 2132017904;
    public static int ph_ta_title = 2132017905;
    public static int ph_th_title = 2132017906;
    public static int ph_tr_title = 2132017907;
    public static int ph_ur_title = 2132017908;
    public static int ph_uz_title = 2132017909;
    public static int ph_vi_title = 2132017910;
    public static int ph_words = 2132017911;
    public static int ph_zh_title = 2132017912;
    /**
     * The numbers thin out here: redirecting, the search entries and the side_sheet entries each
     * sit after gaps of one to several dozen unused values.
     */
    public static int redirecting = 2132017933;
    public static int search_menu_title = 2132017969;
    public static int searchbar_scrolling_view_behavior = 2132017970;
    public static int searchview_clear_text_content_description = 2132017971;
    public static int searchview_navigation_content_description = 2132017972;
    public static int side_sheet_accessibility_pane_title = 2132017974;
    public static int side_sheet_behavior = 2132017975;
    public static int status_bar_notification_info_overflow = 2132017977;
    /**
     * Three consecutive values, 2132017981 to 2132017983, end the lower range of numbers.
     */
    public static int tedpermission_close = 2132017981;
    public static int tedpermission_confirm = 2132017982;
    public static int tedpermission_setting = 2132017983;
    /**
     * This jumps by 120, from 2132017983 to 2132018103, the largest gap in the table. Code that
     * assumes the fields fill a narrow contiguous range would miss or misplace everything from
     * here on.
     */
    public static int unknown_error_message = 2132018103;
    /**
     * ut_ad_is_loading sits directly before the utils_ block at 2132018107, one below utils_audio,
     * even though it is a separate field.
     */
    public static int ut_ad_is_loading = 2132018107;
    /**
     * The utils_ fields form a dense run of 34 values, 2132018108 to 2132018141, so utils_video
     * minus utils_audio is 33.
     */
    public static int utils_audio = 2132018108;
    public static int utils_camera = 2132018109;
    public static int utils_cancel = 2132018110;
    public static int utils_check = 2132018111;
    public static int utils_checked = 2132018112;
    public static int utils_document = 2132018113;
    public static int utils_documents = 2132018114;
    public static int utils_done = 2132018115;
    public static int utils_error = 2132018116;
    public static int utils_exit = 2132018117;
    public static int utils_exit_ask = 2132018118;
    public static int utils_exit_cancel = 2132018119;
    public static int utils_exit_desc = 2132018120;
    public static int utils_gallery = 2132018121;
    public static int utils_image = 2132018122;
    public static int utils_licences = 2132018123;
    public static int utils_no_handler_type = 2132018124;
    public static int utils_ok = 2132018125;
    public static int utils_permission_not_granted = 2132018126;
    public static int utils_please_wait = 2132018127;
    /**
     * utils_rename_msg, utils_share_msg and the other message fields here are plain numbers. Any
     * text or format arguments they may be tied to are not visible in this class.
     */
    public static int utils_rename_msg = 2132018128;
    public static int utils_saved_to_gallery = 2132018129;
    public static int utils_select = 2132018130;
    public static int utils_selected = 2132018131;
    public static int utils_share = 2132018132;
    public static int utils_share_app_text = 2132018133;
    public static int utils_share_msg = 2132018134;
    public static int utils_something_went_wrong = 2132018135;
    public static int utils_success = 2132018136;
    public static int utils_successfully = 2132018137;
    public static int utils_text_copied = 2132018138;
    public static int utils_try = 2132018139;
    public static int utils_tutorial = 2132018140;
    public static int utils_video = 2132018141;
    /**
     * version is the last and largest value, 2132018144, skipping 2132018142 and 2132018143. It is
     * still 15465503 below Integer.MAX_VALUE (2147483647), so every value here is positive and
     * fits in an int. An offset larger than that margin added to it would wrap to a negative
     * number.
     */
    public static int version = 2132018144;
}
