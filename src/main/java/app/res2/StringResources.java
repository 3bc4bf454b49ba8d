/*
 * Maps each name to a fixed int identifier through one public static int field per entry, with no
 * methods or instance state. Every value is assigned by the class initializer the first time any
 * field is read. Values rise strictly from the top of the list to the bottom and never repeat, but
 * the gaps between neighbors vary. The fields are not final, so readers fetch the current value at
 * run time, and any code that assigns one changes what every later reader sees.
 */
package app.res2;

/**
 * Declared abstract with only static members, so no instance is ever created and every field is
 * read through the class name. Because no field is final, javac cannot inline these values into
 * other classes as compile-time constants. That also means they cannot be used as case labels in a
 * switch, so callers compare them with if/else chains instead.
 */
public abstract class StringResources {
    /**
     * This is the lowest value in the list, 2132017227, and the last field holds 2132018144, a
     * span of 917. The list has fewer fields than that span, because the numbering skips values in
     * many places.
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
    /**
     * Adjacent values here step by exactly one, from 2132017243 to 2132017245. A maintainer can
     * use this run as a reference for the common case, before the larger jumps that appear further
     * down.
     */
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
    /**
     * The next field jumps from 2132017254 to 2132017259, a step of five. An ID therefore cannot
     * be found by adding a fixed step to its neighbor's value.
     */
    public static int abc_toolbar_collapse_description = 2132017254;
    public static int android_animations_lib_name = 2132017259;
    public static int androidx_startup = 2132017260;
    /**
     * After app_name the numbering skips again, from 2132017262 to 2132017270. Inserting a field
     * between two neighbors does not shift the numbers of the others, because each value is
     * written out on its own line.
     */
    public static int app_name = 2132017262;
    public static int appbar_scrolling_view_behavior = 2132017270;
    public static int bottom_sheet_behavior = 2132017273;
    public static int bottomsheet_action_collapse = 2132017274;
    public static int bottomsheet_action_expand = 2132017275;
    public static int bottomsheet_action_expand_halfway = 2132017276;
    public static int bottomsheet_drag_handle_clicked = 2132017277;
    public static int bottomsheet_drag_handle_content_description = 2132017278;
    /**
     * btn_exit_cancel and utils_exit_cancel, further down, are separate fields with different
     * values, 2132017279 and 2132018119. Changing or reading one has no effect on the other.
     */
    public static int btn_exit_cancel = 2132017279;
    public static int btn_exit_text = 2132017280;
    /**
     * The four btn_onboarding_ fields run from 2132017281 to 2132017284, and the matching
     * btn_tutorial_ fields run from 2132017285 to 2132017288. Each onboarding value plus four
     * equals its tutorial counterpart. For example, btn_onboarding_next is 2132017283 and
     * btn_tutorial_next is 2132017287.
     */
    public static int btn_onboarding_continue = 2132017281;
    public static int btn_onboarding_loading = 2132017282;
    public static int btn_onboarding_next = 2132017283;
    public static int btn_onboarding_start = 2132017284;
    public static int btn_tutorial_continue = 2132017285;
    public static int btn_tutorial_loading = 2132017286;
    public static int btn_tutorial_next = 2132017287;
    public static int btn_tutorial_start = 2132017288;
    /**
     * These seven call_notification_ values are contiguous, from 2132017297 to 2132017303. The
     * group is followed by a gap of 33 before character_counter_content_description at 2132017336.
     */
    public static int call_notification_answer_action = 2132017297;
    public static int call_notification_answer_video_action = 2132017298;
    public static int call_notification_decline_action = 2132017299;
    public static int call_notification_hang_up_action = 2132017300;
    public static int call_notification_incoming_text = 2132017301;
    public static int call_notification_ongoing_text = 2132017302;
    public static int call_notification_screening_text = 2132017303;
    public static int character_counter_content_description = 2132017336;
    public static int character_counter_overflowed_content_description = 2132017337;
    public static int character_counter_pattern = 2132017338;
    /**
     * The three chat_answer_with_share_ fields are consecutive, 2132017339 to 2132017341, and they
     * are ordered by name suffix (no, text, yes) rather than by any other rule.
     */
    public static int chat_answer_with_share_no = 2132017339;
    public static int chat_answer_with_share_text = 2132017340;
    public static int chat_answer_with_share_yes = 2132017341;
    public static int clear_text_end_icon_content_description = 2132017342;
    /**
     * The common_google_play_services_ run is contiguous from 2132017344 to 2132017358, which is
     * fifteen values. common_signin_button_text then skips one number to 2132017361.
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
     * The three consent_ error fields occupy 2132017364 to 2132017366. They sit apart from
     * unknown_error_message, which holds 2132018103, so code that walks a numeric range will not
     * find them together.
     */
    public static int consent_internal_error_message = 2132017364;
    public static int consent_internet_error_message = 2132017365;
    public static int consent_timeout_error_message = 2132017366;
    public static int dest_title = 2132017383;
    /**
     * The numbering leaps from dest_title at 2132017383 to error_a11y_label at 2132017437, a gap
     * of 54. It is one of the widest gaps in the list.
     */
    public static int error_a11y_label = 2132017437;
    public static int error_icon_content_description = 2132017438;
    /**
     * exit_desc, at 2132017478, and utils_exit_desc, at 2132018120, are distinct entries. Likewise
     * licences and utils_licences hold 2132017704 and 2132018123.
     */
    public static int exit_desc = 2132017478;
    public static int exit_title = 2132017479;
    public static int exposed_dropdown_menu_content_description = 2132017534;
    public static int fab_transformation_scrim_behavior = 2132017535;
    public static int fab_transformation_sheet_behavior = 2132017536;
    public static int fcm_fallback_notification_channel_label = 2132017543;
    public static int hide_bottom_view_on_scroll_behavior = 2132017566;
    /**
     * The hm_ block is one unbroken run of 84 values, from hm_afrikans at 2132017567 to hm_welsh
     * at 2132017650. It mixes language names with other entries such as hm_all_messages and
     * hm_delete in name order. A numeric range over this block therefore does not yield only
     * language entries.
     */
    public static int hm_afrikans = 2132017567;
    public static int hm_albanian = 2132017568;
    public static int hm_all_messages = 2132017569;
    /**
     * The same language names appear again in the tr_ block, with different values. For example,
     * hm_afrikans is 2132017567 and tr_afrikans is 2132017991, a difference of 424. hm_bulgarian
     * is 2132017573 and tr_bulgarian is 2132017999, a difference of 426. No single offset converts
     * one set into the other.
     */
    public static int hm_arabic = 2132017570;
    public static int hm_belarusian = 2132017571;
    public static int hm_bengali = 2132017572;
    public static int hm_bulgarian = 2132017573;
    public static int hm_catalan = 2132017574;
    public static int hm_chat_textbox_hint = 2132017575;
    public static int hm_chinese = 2132017576;
    public static int hm_croatian = 2132017577;
    public static int hm_czech = 2132017578;
    public static int hm_danish = 2132017579;
    public static int hm_delete = 2132017580;
    public static int hm_dialog_sub_title = 2132017581;
    public static int hm_don_t_show_again = 2132017582;
    public static int hm_dutch = 2132017583;
    public static int hm_english = 2132017584;
    public static int hm_esperanto = 2132017585;
    public static int hm_estonian = 2132017586;
    /**
     * The two hm_fake_text_ fields and the two hm_fake_user_ fields fill four consecutive values,
     * 2132017587 to 2132017590. They are ordinary entries like their neighbors.
     */
    public static int hm_fake_text_1 = 2132017587;
    public static int hm_fake_text_2 = 2132017588;
    public static int hm_fake_user_1 = 2132017589;
    public static int hm_fake_user_2 = 2132017590;
    public static int hm_finnish = 2132017591;
    public static int hm_french = 2132017592;
    public static int hm_galician = 2132017593;
    public static int hm_georgian = 2132017594;
    public static int hm_german = 2132017595;
    public static int hm_greek = 2132017596;
    public static int hm_gujarati = 2132017597;
    public static int hm_haitian = 2132017598;
    public static int hm_hebrew = 2132017599;
    public static int hm_hidden_messages = 2132017600;
    public static int hm_hindi = 2132017601;
    public static int hm_hungarian = 2132017602;
    public static int hm_icelandic = 2132017603;
    public static int hm_inbox = 2132017604;
    public static int hm_indonesian = 2132017605;
    public static int hm_irish = 2132017606;
    public static int hm_italian = 2132017607;
    public static int hm_japanese = 2132017608;
    public static int hm_kannada = 2132017609;
    public static int hm_korean = 2132017610;
    public static int hm_latvian = 2132017611;
    public static int hm_lithuanian = 2132017612;
    public static int hm_macedonian = 2132017613;
    public static int hm_malay = 2132017614;
    public static int hm_maltese = 2132017615;
    public static int hm_marathi = 2132017616;
    /**
     * hm_model_dwonload_canceled keeps its name exactly as written. Any code that refers to it
     * must use that exact spelling, or the field will not be found at compile time.
     */
    public static int hm_model_dwonload_canceled = 2132017617;
    public static int hm_new_message = 2132017618;
    public static int hm_next = 2132017619;
    public static int hm_nomessage_text = 2132017620;
    public static int hm_nomessage_title = 2132017621;
    public static int hm_norwegian = 2132017622;
    public static int hm_notif_perm_action = 2132017623;
    public static int hm_notif_perm_text = 2132017624;
    public static int hm_notif_perm_title = 2132017625;
    public static int hm_ok = 2132017626;
    public static int hm_open_feature = 2132017627;
    public static int hm_persian = 2132017628;
    public static int hm_polish = 2132017629;
    public static int hm_portuguese = 2132017630;
    public static int hm_romanian = 2132017631;
    public static int hm_russian = 2132017632;
    public static int hm_slovak = 2132017633;
    public static int hm_slovenian = 2132017634;
    public static int hm_source_language = 2132017635;
    public static int hm_spanish = 2132017636;
    public static int hm_swahili = 2132017637;
    public static int hm_swedish = 2132017638;
    public static int hm_tagalog = 2132017639;
    public static int hm_tamil = 2132017640;
    /**
     * hm_source_language, at 2132017635, and hm_target_language, at 2132017641, sit among the
     * language names only because of name order. Six other fields lie between them.
     */
    public static int hm_target_language = 2132017641;
    public static int hm_telugu = 2132017642;
    public static int hm_thai = 2132017643;
    public static int hm_translation_error = 2132017644;
    public static int hm_turkish = 2132017645;
    public static int hm_ukrainian = 2132017646;
    public static int hm_urdu = 2132017647;
    public static int hm_vietnamese = 2132017648;
    public static int hm_wait_for = 2132017649;
    public static int hm_welsh = 2132017650;
    /**
     * After the hm_ block ends at 2132017650, the numbering resumes at 2132017656, a gap of six.
     */
    public static int icon_content_description = 2132017656;
    public static int invalid_operation_message = 2132017658;
    public static int item_view_role_description = 2132017659;
    public static int licences = 2132017704;
    /**
     * The m3_ fields are contiguous from 2132017707 to 2132017722, which is sixteen values. The
     * material_ fields that follow start at 2132017728, after a gap of six.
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
    /**
     * The material_ run has no gaps, from 2132017728 to 2132017749. menu_home then skips to
     * 2132017753.
     */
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
    public static int menu_home = 2132017753;
    /**
     * The mtrl_ fields form the longest contiguous run in the list, from 2132017756 to 2132017817.
     * That is 62 consecutive values, matching the 62 field lines from here through
     * mtrl_timepicker_confirm.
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
    /**
     * The mtrl_picker_ fields run from 2132017771 to 2132017807 and are ordered by name. For
     * example, mtrl_picker_cancel at 2132017776 comes directly before mtrl_picker_confirm at
     * 2132017777.
     */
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
     * A jump of 33 separates nav_app_bar_open_drawer_description, at 2132017823, from this field
     * at 2132017856.
     */
    public static int onboarding_loading_with_sec = 2132017856;
    public static int our_apps_project_id = 2132017859;
    /**
     * The password_toggle_ field and the four path_password_ fields that follow are consecutive,
     * from 2132017860 to 2132017864.
     */
    public static int password_toggle_content_description = 2132017860;
    public static int path_password_eye = 2132017861;
    public static int path_password_eye_mask_strike_through = 2132017862;
    public static int path_password_eye_mask_visible = 2132017863;
    public static int path_password_strike_through = 2132017864;
    /**
     * redirecting, at 2132017933, follows a gap of 69 after the previous field. This is the widest
     * step in the list.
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
     * The three tedpermission_ values, 2132017981 to 2132017983, are followed directly by
     * title_activity_hidden_messenger at 2132017984.
     */
    public static int tedpermission_close = 2132017981;
    public static int tedpermission_confirm = 2132017982;
    public static int tedpermission_setting = 2132017983;
    public static int title_activity_hidden_messenger = 2132017984;
    /**
     * Unlike the hm_ block, the tr_ block has holes. tr_bengali is 2132017995, but tr_bulgarian
     * jumps to 2132017999. Any lookup that pairs hm_ and tr_ entries must name each field rather
     * than compute one from the other.
     */
    public static int tr_afrikans = 2132017991;
    public static int tr_albanian = 2132017992;
    public static int tr_arabic = 2132017993;
    public static int tr_belarusian = 2132017994;
    public static int tr_bengali = 2132017995;
    public static int tr_bulgarian = 2132017999;
    public static int tr_catalan = 2132018003;
    /**
     * From tr_chinese at 2132018004 to tr_croatian at 2132018010 there is a step of six. This
     * shows again that the tr_ values are not evenly spaced.
     */
    public static int tr_chinese = 2132018004;
    public static int tr_croatian = 2132018010;
    public static int tr_czech = 2132018011;
    public static int tr_danish = 2132018012;
    public static int tr_dutch = 2132018013;
    public static int tr_english = 2132018014;
    public static int tr_esperanto = 2132018015;
    public static int tr_estonian = 2132018016;
    public static int tr_finnish = 2132018019;
    public static int tr_french = 2132018020;
    public static int tr_galician = 2132018021;
    public static int tr_georgian = 2132018022;
    public static int tr_german = 2132018023;
    public static int tr_greek = 2132018024;
    public static int tr_gujarati = 2132018025;
    public static int tr_haitian = 2132018026;
    public static int tr_hebrew = 2132018027;
    public static int tr_hindi = 2132018028;
    public static int tr_hungarian = 2132018029;
    public static int tr_icelandic = 2132018030;
    public static int tr_indonesian = 2132018031;
    public static int tr_irish = 2132018033;
    public static int tr_italian = 2132018034;
    public static int tr_japanese = 2132018035;
    public static int tr_kannada = 2132018036;
    public static int tr_korean = 2132018037;
    /**
     * tr_lang_not_supported, at 2132018038, falls between two language names only because of name
     * order. It is not part of a numeric range of languages.
     */
    public static int tr_lang_not_supported = 2132018038;
    public static int tr_latvian = 2132018040;
    public static int tr_lithuanian = 2132018041;
    public static int tr_macedonian = 2132018042;
    public static int tr_malay = 2132018043;
    public static int tr_maltese = 2132018044;
    public static int tr_marathi = 2132018045;
    /**
     * tr_norwegian is 2132018048 and tr_persian is 2132018059, a step of eleven with no field in
     * between.
     */
    public static int tr_norwegian = 2132018048;
    public static int tr_persian = 2132018059;
    public static int tr_polish = 2132018060;
    public static int tr_portuguese = 2132018061;
    public static int tr_romanian = 2132018063;
    public static int tr_russian = 2132018064;
    /**
     * tr_select_lng, at 2132018065, sits between tr_russian at 2132018064 and tr_slovak at
     * 2132018067, again only because of name order.
     */
    public static int tr_select_lng = 2132018065;
    public static int tr_slovak = 2132018067;
    public static int tr_slovenian = 2132018068;
    /**
     * tr_something_went_wrong, at 2132018069, and utils_something_went_wrong, at 2132018135, are
     * separate fields. Updating one leaves the other unchanged.
     */
    public static int tr_something_went_wrong = 2132018069;
    public static int tr_spanish = 2132018071;
    public static int tr_swahili = 2132018072;
    public static int tr_swedish = 2132018073;
    public static int tr_tagalog = 2132018074;
    public static int tr_tamil = 2132018075;
    public static int tr_telugu = 2132018076;
    public static int tr_thai = 2132018078;
    /**
     * tr_turkish is 2132018082 and tr_ukrainian is 2132018089, a step of seven. The tr_ block ends
     * with tr_welsh at 2132018093.
     */
    public static int tr_turkish = 2132018082;
    public static int tr_ukrainian = 2132018089;
    public static int tr_urdu = 2132018090;
    public static int tr_vietnamese = 2132018091;
    public static int tr_welsh = 2132018093;
    /**
     * The numbering jumps by ten from tr_welsh to this field, which holds 2132018103.
     */
    public static int unknown_error_message = 2132018103;
    public static int ut_ad_is_loading = 2132018107;
    /**
     * The utils_ fields are contiguous from 2132018108 to 2132018141, which is 34 values. They
     * follow ut_ad_is_loading directly at 2132018107.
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
    /**
     * utils_exit, utils_exit_ask, utils_exit_cancel and utils_exit_desc take four consecutive
     * values, 2132018117 to 2132018120, in name order.
     */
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
    public static int utils_rename_msg = 2132018128;
    public static int utils_saved_to_gallery = 2132018129;
    public static int utils_select = 2132018130;
    /**
     * utils_selected, at 2132018131, immediately follows utils_select at 2132018130. The two are
     * distinct entries even though their names differ only by a suffix.
     */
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
     * This is the highest value, 2132018144. It is below Integer.MAX_VALUE, which is 2147483647,
     * by 15465503. Any arithmetic that adds more than that to a value from this class wraps the
     * int around to a negative number.
     */
    public static int version = 2132018144;
}
