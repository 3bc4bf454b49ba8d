/*
 * Maps each string resource name to its int ID as a public static field of an abstract class, so
 * callers write StringResourceIds.app_name instead of a raw literal. Every value shares the 0x7f14
 * prefix, and the fields appear in strictly ascending ID order, which is also the
 * character-by-character order of their names. The class has no methods, and no code shown here
 * reads or writes the fields.
 */
package app.res4;

/**
 * Resource IDs for string resources.
 */
public abstract class StringResourceIds {
    /**
     * IDs follow the Android 0xPPTTEEEE layout: 0x7f14004b splits into package byte 0x7f, type
     * byte 0x14 shared by every field in this class, and entry 0x004b = 75. The abc_ fields below
     * form a run of 28 consecutive entries, 0x4b through 0x66.
     */
    public static int abc_action_bar_home_description = 0x7f14004b;
    /**
     * These fields are static but not final, so they are not compile-time constants: javac rejects
     * them as switch case labels, and every read fetches the current value at run time. A
     * reassignment anywhere is seen by all later readers, and without synchronization the Java
     * memory model does not promise other threads see it promptly.
     */
    public static int abc_action_bar_up_description = 0x7f14004c;
    public static int abc_action_menu_overflow_description = 0x7f14004d;
    public static int abc_action_mode_done = 0x7f14004e;
    public static int abc_activity_chooser_view_see_all = 0x7f14004f;
    public static int abc_activitychooserview_choose_application = 0x7f140050;
    public static int abc_capital_off = 0x7f140051;
    public static int abc_capital_on = 0x7f140052;
    public static int abc_menu_alt_shortcut_label = 0x7f140053;
    public static int abc_menu_ctrl_shortcut_label = 0x7f140054;
    public static int abc_menu_delete_shortcut_label = 0x7f140055;
    public static int abc_menu_enter_shortcut_label = 0x7f140056;
    public static int abc_menu_function_shortcut_label = 0x7f140057;
    public static int abc_menu_meta_shortcut_label = 0x7f140058;
    public static int abc_menu_shift_shortcut_label = 0x7f140059;
    public static int abc_menu_space_shortcut_label = 0x7f14005a;
    public static int abc_menu_sym_shortcut_label = 0x7f14005b;
    public static int abc_overrided = 0x7f14005c;
    public static int abc_prepend_shortcut_label = 0x7f14005d;
    public static int abc_search_hint = 0x7f14005e;
    public static int abc_searchview_description_clear = 0x7f14005f;
    public static int abc_searchview_description_query = 0x7f140060;
    public static int abc_searchview_description_search = 0x7f140061;
    public static int abc_searchview_description_submit = 0x7f140062;
    public static int abc_searchview_description_voice = 0x7f140063;
    public static int abc_shareactionprovider_share_with = 0x7f140064;
    public static int abc_shareactionprovider_share_with_application = 0x7f140065;
    public static int abc_toolbar_collapse_description = 0x7f140066;
    public static int android_animations_lib_name = 0x7f14006b;
    public static int androidx_startup = 0x7f14006c;
    /**
     * Names sort by raw character code, and '_' (0x5F) is below every lowercase letter, so
     * app_name (0x7f14006e) comes before appbar_scrolling_view_behavior (0x7f140076).
     */
    public static int app_name = 0x7f14006e;
    public static int appbar_scrolling_view_behavior = 0x7f140076;
    /**
     * The same underscore rule places bottom_sheet_behavior (entry 0x79) ahead of the bottomsheet_
     * fields, which continue with consecutive entries 0x7a through 0x7e.
     */
    public static int bottom_sheet_behavior = 0x7f140079;
    public static int bottomsheet_action_collapse = 0x7f14007a;
    public static int bottomsheet_action_expand = 0x7f14007b;
    public static int bottomsheet_action_expand_halfway = 0x7f14007c;
    public static int bottomsheet_drag_handle_clicked = 0x7f14007d;
    public static int bottomsheet_drag_handle_content_description = 0x7f14007e;
    /**
     * The ten btn_ fields use consecutive entries 0x7f through 0x88. Onboarding and tutorial names
     * that look alike still resolve to different entries, for example btn_onboarding_start at 0x84
     * and btn_tutorial_start at 0x88.
     */
    public static int btn_exit_cancel = 0x7f14007f;
    public static int btn_exit_text = 0x7f140080;
    public static int btn_onboarding_continue = 0x7f140081;
    public static int btn_onboarding_loading = 0x7f140082;
    public static int btn_onboarding_next = 0x7f140083;
    public static int btn_onboarding_start = 0x7f140084;
    public static int btn_tutorial_continue = 0x7f140085;
    public static int btn_tutorial_loading = 0x7f140086;
    public static int btn_tutorial_next = 0x7f140087;
    public static int btn_tutorial_start = 0x7f140088;
    /**
     * Seven call_notification_ fields take consecutive entries 0x91 through 0x97, again in name
     * order, so decline sorts after answer_video and before hang_up.
     */
    public static int call_notification_answer_action = 0x7f140091;
    public static int call_notification_answer_video_action = 0x7f140092;
    public static int call_notification_decline_action = 0x7f140093;
    public static int call_notification_hang_up_action = 0x7f140094;
    public static int call_notification_incoming_text = 0x7f140095;
    public static int call_notification_ongoing_text = 0x7f140096;
    public static int call_notification_screening_text = 0x7f140097;
    public static int character_counter_content_description = 0x7f1400b8;
    public static int character_counter_overflowed_content_description = 0x7f1400b9;
    public static int character_counter_pattern = 0x7f1400ba;
    public static int clear_text_end_icon_content_description = 0x7f1400be;
    /**
     * The fifteen common_google_play_services_ fields occupy entries 0xc0 through 0xce.
     * common_open_on_phone continues the same run at 0xcf, because "google" sorts before "open".
     */
    public static int common_google_play_services_enable_button = 0x7f1400c0;
    public static int common_google_play_services_enable_text = 0x7f1400c1;
    public static int common_google_play_services_enable_title = 0x7f1400c2;
    public static int common_google_play_services_install_button = 0x7f1400c3;
    public static int common_google_play_services_install_text = 0x7f1400c4;
    public static int common_google_play_services_install_title = 0x7f1400c5;
    public static int common_google_play_services_notification_channel_name = 0x7f1400c6;
    public static int common_google_play_services_notification_ticker = 0x7f1400c7;
    public static int common_google_play_services_unknown_issue = 0x7f1400c8;
    public static int common_google_play_services_unsupported_text = 0x7f1400c9;
    public static int common_google_play_services_update_button = 0x7f1400ca;
    public static int common_google_play_services_update_text = 0x7f1400cb;
    public static int common_google_play_services_update_title = 0x7f1400cc;
    public static int common_google_play_services_updating_text = 0x7f1400cd;
    public static int common_google_play_services_wear_update_text = 0x7f1400ce;
    public static int common_open_on_phone = 0x7f1400cf;
    public static int common_signin_button_text = 0x7f1400d1;
    public static int common_signin_button_text_long = 0x7f1400d2;
    public static int consent_internal_error_message = 0x7f1400d4;
    public static int consent_internet_error_message = 0x7f1400d5;
    public static int consent_timeout_error_message = 0x7f1400d6;
    public static int dest_title = 0x7f1400e7;
    public static int error_a11y_label = 0x7f14011d;
    public static int error_icon_content_description = 0x7f14011e;
    /**
     * exit_desc (0x7f140146) and utils_exit_desc (0x7f1403c8) are separate entries. Swapping one
     * for the other in a lookup changes which string is returned, even though the names differ
     * only by a prefix.
     */
    public static int exit_desc = 0x7f140146;
    public static int exit_title = 0x7f140147;
    public static int exposed_dropdown_menu_content_description = 0x7f14017e;
    public static int fab_transformation_scrim_behavior = 0x7f14017f;
    public static int fab_transformation_sheet_behavior = 0x7f140180;
    public static int fcm_fallback_notification_channel_label = 0x7f140187;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f14019e;
    public static int icon_content_description = 0x7f1401f8;
    public static int invalid_operation_message = 0x7f1401fa;
    public static int item_view_role_description = 0x7f1401fb;
    /**
     * The 24 kb_ fields run with consecutive entries 0x1fc through 0x213. The order depends on
     * spelling: kb_translate_error comes before kb_translating because, after the shared
     * "translat", 'e' sorts below 'i'.
     */
    public static int kb_dont_t_show_again = 0x7f1401fc;
    public static int kb_enable_btn_text = 0x7f1401fd;
    public static int kb_language_warning = 0x7f1401fe;
    public static int kb_modul_name = 0x7f1401ff;
    public static int kb_modul_name_extra = 0x7f140200;
    public static int kb_next = 0x7f140201;
    public static int kb_onboarding_1_button = 0x7f140202;
    public static int kb_onboarding_1_desc = 0x7f140203;
    public static int kb_onboarding_1_title = 0x7f140204;
    public static int kb_onboarding_2_button = 0x7f140205;
    public static int kb_onboarding_2_desc = 0x7f140206;
    public static int kb_onboarding_2_language_desc = 0x7f140207;
    public static int kb_onboarding_2_title = 0x7f140208;
    public static int kb_open_app = 0x7f140209;
    public static int kb_picker_btn_text = 0x7f14020a;
    public static int kb_translate = 0x7f14020b;
    public static int kb_translate_error = 0x7f14020c;
    public static int kb_translating = 0x7f14020d;
    public static int kb_try_keyboard_desc = 0x7f14020e;
    public static int kb_try_keyboard_edittext_hint = 0x7f14020f;
    public static int kb_try_keyboard_title = 0x7f140210;
    public static int kb_type_somethign = 0x7f140211;
    public static int kb_warning_msg = 0x7f140212;
    public static int kb_welcome_text = 0x7f140213;
    public static int licences = 0x7f140228;
    /**
     * The sixteen m3_ fields hold entries 0x22b through 0x23a. They sort ahead of material_
     * because the digit '3' (0x33) is below the letter 'a' (0x61).
     */
    public static int m3_exceed_max_badge_text_suffix = 0x7f14022b;
    public static int m3_ref_typeface_brand_medium = 0x7f14022c;
    public static int m3_ref_typeface_brand_regular = 0x7f14022d;
    public static int m3_ref_typeface_plain_medium = 0x7f14022e;
    public static int m3_ref_typeface_plain_regular = 0x7f14022f;
    public static int m3_sys_motion_easing_emphasized = 0x7f140230;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f140231;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f140232;
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f140233;
    public static int m3_sys_motion_easing_legacy = 0x7f140234;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f140235;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f140236;
    public static int m3_sys_motion_easing_linear = 0x7f140237;
    public static int m3_sys_motion_easing_standard = 0x7f140238;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f140239;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f14023a;
    /**
     * The 22 material_ fields take consecutive entries 0x240 through 0x255. Within them,
     * material_hour_24h_suffix sorts before material_hour_selection because digits precede
     * letters.
     */
    public static int material_clock_display_divider = 0x7f140240;
    public static int material_clock_toggle_content_description = 0x7f140241;
    public static int material_hour_24h_suffix = 0x7f140242;
    public static int material_hour_selection = 0x7f140243;
    public static int material_hour_suffix = 0x7f140244;
    public static int material_minute_selection = 0x7f140245;
    public static int material_minute_suffix = 0x7f140246;
    public static int material_motion_easing_accelerated = 0x7f140247;
    public static int material_motion_easing_decelerated = 0x7f140248;
    public static int material_motion_easing_emphasized = 0x7f140249;
    public static int material_motion_easing_linear = 0x7f14024a;
    public static int material_motion_easing_standard = 0x7f14024b;
    public static int material_slider_range_end = 0x7f14024c;
    public static int material_slider_range_start = 0x7f14024d;
    public static int material_slider_value = 0x7f14024e;
    public static int material_timepicker_am = 0x7f14024f;
    public static int material_timepicker_clock_mode_description = 0x7f140250;
    public static int material_timepicker_hour = 0x7f140251;
    public static int material_timepicker_minute = 0x7f140252;
    public static int material_timepicker_pm = 0x7f140253;
    public static int material_timepicker_select_time = 0x7f140254;
    public static int material_timepicker_text_input_mode_description = 0x7f140255;
    /**
     * The 62 mtrl_ fields form one consecutive run from 0x25c to 0x299. Each value in such a run
     * is already taken by a neighbour, so hand-editing one creates a clash. For example, setting
     * mtrl_picker_cancel to 0x7f140271 would make it equal mtrl_picker_confirm, and both names
     * would then fetch the same entry.
     */
    public static int mtrl_badge_numberless_content_description = 0x7f14025c;
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f14025d;
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f14025e;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f14025f;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f140260;
    public static int mtrl_checkbox_button_path_checked = 0x7f140261;
    public static int mtrl_checkbox_button_path_group_name = 0x7f140262;
    public static int mtrl_checkbox_button_path_name = 0x7f140263;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f140264;
    public static int mtrl_checkbox_state_description_checked = 0x7f140265;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f140266;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f140267;
    public static int mtrl_chip_close_icon_content_description = 0x7f140268;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f140269;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f14026a;
    public static int mtrl_picker_a11y_next_month = 0x7f14026b;
    public static int mtrl_picker_a11y_prev_month = 0x7f14026c;
    public static int mtrl_picker_announce_current_range_selection = 0x7f14026d;
    public static int mtrl_picker_announce_current_selection = 0x7f14026e;
    public static int mtrl_picker_announce_current_selection_none = 0x7f14026f;
    public static int mtrl_picker_cancel = 0x7f140270;
    public static int mtrl_picker_confirm = 0x7f140271;
    public static int mtrl_picker_date_header_selected = 0x7f140272;
    public static int mtrl_picker_date_header_title = 0x7f140273;
    public static int mtrl_picker_date_header_unselected = 0x7f140274;
    public static int mtrl_picker_day_of_week_column_header = 0x7f140275;
    public static int mtrl_picker_end_date_description = 0x7f140276;
    public static int mtrl_picker_invalid_format = 0x7f140277;
    public static int mtrl_picker_invalid_format_example = 0x7f140278;
    public static int mtrl_picker_invalid_format_use = 0x7f140279;
    public static int mtrl_picker_invalid_range = 0x7f14027a;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f14027b;
    public static int mtrl_picker_navigate_to_year_description = 0x7f14027c;
    public static int mtrl_picker_out_of_range = 0x7f14027d;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f14027e;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f14027f;
    public static int mtrl_picker_range_header_selected = 0x7f140280;
    public static int mtrl_picker_range_header_title = 0x7f140281;
    public static int mtrl_picker_range_header_unselected = 0x7f140282;
    public static int mtrl_picker_save = 0x7f140283;
    public static int mtrl_picker_start_date_description = 0x7f140284;
    public static int mtrl_picker_text_input_date_hint = 0x7f140285;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f140286;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f140287;
    public static int mtrl_picker_text_input_day_abbr = 0x7f140288;
    public static int mtrl_picker_text_input_month_abbr = 0x7f140289;
    public static int mtrl_picker_text_input_year_abbr = 0x7f14028a;
    public static int mtrl_picker_today_description = 0x7f14028b;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14028c;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f14028d;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f14028e;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f14028f;
    public static int mtrl_switch_thumb_group_name = 0x7f140290;
    public static int mtrl_switch_thumb_path_checked = 0x7f140291;
    public static int mtrl_switch_thumb_path_morphing = 0x7f140292;
    public static int mtrl_switch_thumb_path_name = 0x7f140293;
    public static int mtrl_switch_thumb_path_pressed = 0x7f140294;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f140295;
    public static int mtrl_switch_track_decoration_path = 0x7f140296;
    public static int mtrl_switch_track_path = 0x7f140297;
    public static int mtrl_timepicker_cancel = 0x7f140298;
    public static int mtrl_timepicker_confirm = 0x7f140299;
    public static int nav_app_bar_navigate_up_description = 0x7f14029e;
    public static int nav_app_bar_open_drawer_description = 0x7f14029f;
    /**
     * As a decimal int, 0x7f1402c0 is 127·16777216 + 20·65536 + 704 = 2132017856. Every value here
     * lies below Integer.MAX_VALUE (0x7fffffff), so all IDs are positive and each hex literal fits
     * an int without a suffix.
     */
    public static int onboarding_loading_with_sec = 0x7f1402c0;
    public static int our_apps_project_id = 0x7f1402c3;
    public static int password_toggle_content_description = 0x7f1402c4;
    public static int path_password_eye = 0x7f1402c5;
    public static int path_password_eye_mask_strike_through = 0x7f1402c6;
    public static int path_password_eye_mask_visible = 0x7f1402c7;
    public static int path_password_strike_through = 0x7f1402c8;
    public static int redirecting = 0x7f14030d;
    public static int search_menu_title = 0x7f140331;
    public static int searchbar_scrolling_view_behavior = 0x7f140332;
    public static int searchview_clear_text_content_description = 0x7f140333;
    public static int searchview_navigation_content_description = 0x7f140334;
    public static int side_sheet_accessibility_pane_title = 0x7f140336;
    public static int side_sheet_behavior = 0x7f140337;
    public static int status_bar_notification_info_overflow = 0x7f140339;
    /**
     * The three tedpermission_ fields are consecutive at 0x33d, 0x33e and 0x33f, ordered close,
     * confirm, setting by their spelling.
     */
    public static int tedpermission_close = 0x7f14033d;
    public static int tedpermission_confirm = 0x7f14033e;
    public static int tedpermission_setting = 0x7f14033f;
    /**
     * The tr_ fields span 0x7f140347 (tr_afrikans) to 0x7f1403ad (tr_welsh), rising with the name.
     * Non-language names such as tr_lang_not_supported, tr_select_lng and tr_something_went_wrong
     * fall between the others purely by spelling.
     */
    public static int tr_afrikans = 0x7f140347;
    public static int tr_albanian = 0x7f140348;
    public static int tr_arabic = 0x7f140349;
    public static int tr_belarusian = 0x7f14034a;
    public static int tr_bengali = 0x7f14034b;
    public static int tr_bulgarian = 0x7f14034f;
    public static int tr_catalan = 0x7f140353;
    public static int tr_chinese = 0x7f140354;
    public static int tr_croatian = 0x7f14035a;
    public static int tr_czech = 0x7f14035b;
    public static int tr_danish = 0x7f14035c;
    public static int tr_dutch = 0x7f14035d;
    public static int tr_english = 0x7f14035e;
    public static int tr_esperanto = 0x7f14035f;
    public static int tr_estonian = 0x7f140360;
    public static int tr_finnish = 0x7f140363;
    public static int tr_french = 0x7f140364;
    public static int tr_galician = 0x7f140365;
    public static int tr_georgian = 0x7f140366;
    public static int tr_german = 0x7f140367;
    public static int tr_greek = 0x7f140368;
    public static int tr_gujarati = 0x7f140369;
    public static int tr_haitian = 0x7f14036a;
    public static int tr_hebrew = 0x7f14036b;
    public static int tr_hindi = 0x7f14036c;
    public static int tr_hungarian = 0x7f14036d;
    public static int tr_icelandic = 0x7f14036e;
    public static int tr_indonesian = 0x7f14036f;
    public static int tr_irish = 0x7f140371;
    public static int tr_italian = 0x7f140372;
    public static int tr_japanese = 0x7f140373;
    public static int tr_kannada = 0x7f140374;
    public static int tr_korean = 0x7f140375;
    public static int tr_lang_not_supported = 0x7f140376;
    public static int tr_latvian = 0x7f140378;
    public static int tr_lithuanian = 0x7f140379;
    public static int tr_macedonian = 0x7f14037a;
    public static int tr_malay = 0x7f14037b;
    public static int tr_maltese = 0x7f14037c;
    public static int tr_marathi = 0x7f14037d;
    public static int tr_norwegian = 0x7f140380;
    public static int tr_persian = 0x7f14038b;
    public static int tr_polish = 0x7f14038c;
    public static int tr_portuguese = 0x7f14038d;
    public static int tr_romanian = 0x7f14038f;
    public static int tr_russian = 0x7f140390;
    public static int tr_select_lng = 0x7f140391;
    public static int tr_slovak = 0x7f140393;
    public static int tr_slovenian = 0x7f140394;
    /**
     * tr_something_went_wrong (0x395), unknown_error_message (0x3b7) and
     * utils_something_went_wrong (0x3d7) are three distinct IDs. Code that picks one of them gets
     * that entry only.
     */
    public static int tr_something_went_wrong = 0x7f140395;
    public static int tr_spanish = 0x7f140397;
    public static int tr_swahili = 0x7f140398;
    public static int tr_swedish = 0x7f140399;
    public static int tr_tagalog = 0x7f14039a;
    public static int tr_tamil = 0x7f14039b;
    public static int tr_telugu = 0x7f14039c;
    public static int tr_thai = 0x7f14039e;
    public static int tr_turkish = 0x7f1403a2;
    public static int tr_ukrainian = 0x7f1403a9;
    public static int tr_urdu = 0x7f1403aa;
    public static int tr_vietnamese = 0x7f1403ab;
    public static int tr_welsh = 0x7f1403ad;
    public static int unknown_error_message = 0x7f1403b7;
    /**
     * ut_ad_is_loading (0x3bb) precedes every utils_ field because, after the shared "ut", '_'
     * sorts below 'i'.
     */
    public static int ut_ad_is_loading = 0x7f1403bb;
    /**
     * The 34 utils_ fields hold consecutive entries 0x3bc through 0x3dd. Pairs such as
     * utils_select (0x3d2) and utils_selected (0x3d3), or utils_success and utils_successfully,
     * are adjacent but separate IDs.
     */
    public static int utils_audio = 0x7f1403bc;
    public static int utils_camera = 0x7f1403bd;
    public static int utils_cancel = 0x7f1403be;
    public static int utils_check = 0x7f1403bf;
    public static int utils_checked = 0x7f1403c0;
    public static int utils_document = 0x7f1403c1;
    public static int utils_documents = 0x7f1403c2;
    public static int utils_done = 0x7f1403c3;
    public static int utils_error = 0x7f1403c4;
    public static int utils_exit = 0x7f1403c5;
    public static int utils_exit_ask = 0x7f1403c6;
    public static int utils_exit_cancel = 0x7f1403c7;
    public static int utils_exit_desc = 0x7f1403c8;
    public static int utils_gallery = 0x7f1403c9;
    public static int utils_image = 0x7f1403ca;
    public static int utils_licences = 0x7f1403cb;
    public static int utils_no_handler_type = 0x7f1403cc;
    public static int utils_ok = 0x7f1403cd;
    public static int utils_permission_not_granted = 0x7f1403ce;
    public static int utils_please_wait = 0x7f1403cf;
    public static int utils_rename_msg = 0x7f1403d0;
    public static int utils_saved_to_gallery = 0x7f1403d1;
    public static int utils_select = 0x7f1403d2;
    public static int utils_selected = 0x7f1403d3;
    public static int utils_share = 0x7f1403d4;
    public static int utils_share_app_text = 0x7f1403d5;
    public static int utils_share_msg = 0x7f1403d6;
    public static int utils_something_went_wrong = 0x7f1403d7;
    public static int utils_success = 0x7f1403d8;
    public static int utils_successfully = 0x7f1403d9;
    public static int utils_text_copied = 0x7f1403da;
    public static int utils_try = 0x7f1403db;
    public static int utils_tutorial = 0x7f1403dc;
    public static int utils_video = 0x7f1403dd;
    /**
     * version holds the highest ID here, with entry 0x03e0 = 992. The entry part is 16 bits, so
     * the type 0x14 range ends at 0x7f14ffff. One more, 0x7f150000, carries into the type byte and
     * no longer shares this class's 0x7f14 prefix.
     */
    public static int version = 0x7f1403e0;
}
