/*
 * Maps 314 names to int identifiers, each stored in a public static int field of an abstract
 * holder, so other code reads a field such as DrawableIds.cc_btn_call rather than repeating the
 * literal 2131230929. There are no methods and no per-instance state; every value is class-level
 * and shared by all readers. Values rise strictly in declaration order from 2131230760 to
 * 2131231743, which makes each one distinct and lets any value lead back to at most one name.
 * Because no field is final, every use reads the current value at run time, and an assignment made
 * anywhere is what later reads observe.
 */
package app.zalvitra;

/**
 * Declaring the class abstract stops direct construction with new, though a subclass could still
 * be instantiated through the implicit constructor; nothing here needs an instance, since every
 * member is static and reached through the class name. Without final the fields are not constant
 * expressions, so javac does not copy their values into calling classes and they cannot be used as
 * case labels in a switch statement; code that branches on these ids has to compare with if and
 * else instead.
 */
public abstract class DrawableIds {
  /**
   * First of 79 fields whose values form one unbroken run up to 2131230838: 2131230838 minus
   * 2131230760 is 78, and adding one for the starting value gives 79, the number of fields in the
   * run. Every number in that span is therefore taken, and a new entry given a value inside it
   * would share that value with an existing name.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
  
  public static int abc_action_bar_item_background_material = 2131230761;
  
  public static int abc_btn_borderless_material = 2131230762;
  
  public static int abc_btn_check_material = 2131230763;
  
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
  
  /**
   * Closes the run of 79; the next field is 38 higher at 2131230876, so the 37 numbers from
   * 2131230839 to 2131230875 belong to no field of this class.
   */
  public static int abc_vector_test = 2131230838;
  
  /**
   * Adjacent values, 2131230876 and 2131230877, followed by a further gap of 25 numbers before
   * 2131230903.
   */
  public static int avd_hide_password = 2131230876;
  
  public static int avd_show_password = 2131230877;
  
  /**
   * Four consecutive values, 2131230903 to 2131230906, each one above the field before it.
   */
  public static int btn_checkbox_checked_mtrl = 2131230903;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230904;
  
  public static int btn_checkbox_unchecked_mtrl = 2131230905;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230906;
  
  /**
   * Stands alone at 2131230911, with four unused numbers below it (2131230907 to 2131230910) and
   * two above it (2131230912 and 2131230913).
   */
  public static int btn_native_bg = 2131230911;
  
  /**
   * Another run of four consecutive values, 2131230914 to 2131230917, ending three below the next
   * field, so 2131230918 and 2131230919 are unused.
   */
  public static int btn_radio_off_mtrl = 2131230914;
  
  public static int btn_radio_off_to_on_mtrl_animation = 2131230915;
  
  public static int btn_radio_on_mtrl = 2131230916;
  
  public static int btn_radio_on_to_off_mtrl_animation = 2131230917;
  
  /**
   * Opens 63 consecutive values, 2131230920 to 2131230982, since 982 minus 920 plus one is 63; it
   * is the second longest unbroken run here, after the opening run of 79.
   */
  public static int button_rect_normal = 2131230920;
  
  public static int zaltetor_ad_border = 2131230921;
  
  /**
   * The 61 cc_ prefixed names fill 2131230922 to 2131230982 without a gap. Several appear as
   * _active_result and _passive_result pairs exactly two apart, because a _light name sits between
   * them: cc_btn_mute_active_result is 2131230941, cc_btn_mute_light 2131230942 and
   * cc_btn_mute_passive_result 2131230943, and the keypad and speaker groups follow the same
   * spacing.
   */
  public static int cc_bg_assigned_item_result = 2131230922;
  
  public static int cc_bg_dialog_popup_result = 2131230923;
  
  public static int cc_bg_keypad_result = 2131230924;
  
  public static int cc_bg_photo = 2131230925;
  
  public static int cc_btn_assign_contact = 2131230926;
  
  public static int cc_btn_bg_result = 2131230927;
  
  public static int cc_btn_black_result = 2131230928;
  
  public static int cc_btn_call = 2131230929;
  
  public static int cc_btn_call_end = 2131230930;
  
  public static int cc_btn_call_end_result = 2131230931;
  
  public static int cc_btn_call_result = 2131230932;
  
  public static int cc_btn_change_callsc_result = 2131230933;
  
  public static int cc_btn_end_call_result = 2131230934;
  
  public static int cc_btn_import_gallery_result = 2131230935;
  
  public static int cc_btn_keypad = 2131230936;
  
  public static int cc_btn_keypad_active_result = 2131230937;
  
  public static int cc_btn_keypad_light = 2131230938;
  
  public static int cc_btn_keypad_passive_result = 2131230939;
  
  public static int cc_btn_mute = 2131230940;
  
  public static int cc_btn_mute_active_result = 2131230941;
  
  public static int cc_btn_mute_light = 2131230942;
  
  public static int cc_btn_mute_passive_result = 2131230943;
  
  public static int cc_btn_news_result = 2131230944;
  
  public static int cc_btn_next = 2131230945;
  
  public static int cc_btn_previous = 2131230946;
  
  public static int cc_btn_speaker = 2131230947;
  
  public static int cc_btn_speaker_active_result = 2131230948;
  
  public static int cc_btn_speaker_light = 2131230949;
  
  public static int cc_btn_speaker_passive_result = 2131230950;
  
  public static int cc_btn_unseen_result = 2131230951;
  
  public static int cc_call_end_1 = 2131230952;
  
  public static int cc_call_end_2 = 2131230953;
  
  public static int cc_call_end_image_result = 2131230954;
  
  public static int cc_call_end_message_result = 2131230955;
  
  public static int cc_card_bg = 2131230956;
  
  public static int cc_card_bg_light = 2131230957;
  
  /**
   * Six numbered names hold 2131230958 to 2131230963 in suffix order, so suffix n pairs with
   * 2131230957 plus n; for n = 4 that gives 2131230961. Any code that computes these ids by that
   * sum instead of reading the fields depends on the six staying consecutive and in order.
   */
  public static int cc_fakeavatar_1 = 2131230958;
  
  public static int cc_fakeavatar_2 = 2131230959;
  
  public static int cc_fakeavatar_3 = 2131230960;
  
  public static int cc_fakeavatar_4 = 2131230961;
  
  public static int cc_fakeavatar_5 = 2131230962;
  
  public static int cc_fakeavatar_6 = 2131230963;
  
  public static int cc_ic_arrow_back = 2131230964;
  
  public static int cc_ic_assign_contact_result = 2131230965;
  
  public static int cc_ic_assigned_person_result = 2131230966;
  
  public static int cc_ic_assigned_phone_result = 2131230967;
  
  public static int cc_ic_call_result = 2131230968;
  
  public static int cc_ic_close_result = 2131230969;
  
  public static int cc_ic_flash_notifs_active = 2131230970;
  
  public static int cc_ic_flash_notifs_passive = 2131230971;
  
  public static int cc_ic_lock = 2131230972;
  
  public static int cc_ic_menu_result = 2131230973;
  
  public static int cc_ic_message_result = 2131230974;
  
  public static int cc_ic_send_call_end_result = 2131230975;
  
  public static int cc_ic_settings_result = 2131230976;
  
  public static int cc_img_dialog_result = 2131230977;
  
  public static int cc_line_keypad_horizontal_result = 2131230978;
  
  public static int cc_line_keypad_vertical_result = 2131230979;
  
  public static int cc_numpad_line_divider = 2131230980;
  
  public static int cc_numpad_line_divider_light = 2131230981;
  
  /**
   * Last value of the 63-field run; the next field jumps to 2131230988, leaving the five numbers
   * 2131230983 to 2131230987 without a name.
   */
  public static int cc_photo_caller_result = 2131230982;
  
  /**
   * Starts 22 consecutive values, 2131230988 to 2131231009, the last three of which use the core_
   * prefix.
   */
  public static int common_full_open_on_phone = 2131230988;
  
  /**
   * Eighteen values, 2131230989 to 2131231006, split into an icon block and a text block of nine
   * with the same suffix order, so each text id is its icon counterpart plus 9: icon_dark is
   * 2131230989 and text_dark 2131230998, and icon_light_normal_background 2131230997 matches
   * text_light_normal_background 2131231006.
   */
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
  
  /**
   * Ends the run at 2131231009; the next field is 20 higher at 2131231029, so the 19 numbers
   * between them have no field.
   */
  public static int core_update_dialog_bg = 2131231009;
  
  /**
   * Six consecutive values, 2131231029 to 2131231034, each with the design_ prefix except the
   * first.
   */
  public static int default_static_bg = 2131231029;
  
  public static int design_fab_background = 2131231030;
  
  public static int design_ic_visibility = 2131231031;
  
  public static int design_ic_visibility_off = 2131231032;
  
  public static int design_password_eye = 2131231033;
  
  public static int design_snackbar_background = 2131231034;
  
  /**
   * The widest gap in the class comes just before this pair: from 2131231034 straight to
   * 2131231214, a step of 180 that leaves 179 numbers unassigned, far more than the next widest
   * step of 94.
   */
  public static int googleg_disabled_color_18 = 2131231214;
  
  public static int googleg_standard_color_18 = 2131231215;
  
  /**
   * From here to 2131231367 the values are sparse: 23 fields across the 105 numbers 2131231263 to
   * 2131231367, with steps between neighbours ranging from 1 up to 37.
   */
  public static int ic_android_black = 2131231263;
  
  public static int ic_arrow_back_black_24 = 2131231264;
  
  public static int ic_arrow_down_24dp = 2131231266;
  
  /**
   * These four adjacent values alternate a base name with its _low counterpart, so each _low id is
   * its base id plus one (2131231273 and 2131231274, then 2131231275 and 2131231276); the decline
   * pair keeps the same relation at 2131231278 and 2131231279.
   */
  public static int ic_call_answer = 2131231273;
  
  public static int ic_call_answer_low = 2131231274;
  
  public static int ic_call_answer_video = 2131231275;
  
  public static int ic_call_answer_video_low = 2131231276;
  
  public static int ic_call_decline = 2131231278;
  
  public static int ic_call_decline_low = 2131231279;
  
  public static int ic_clear_black_24 = 2131231285;
  
  public static int ic_clock_black_24dp = 2131231287;
  
  public static int ic_google_play = 2131231299;
  
  public static int ic_keyboard_black_24dp = 2131231304;
  
  public static int ic_lock = 2131231306;
  
  /**
   * Three chip values fill 2131231307 to 2131231309; 2131231310 has no field, and four more chip
   * and circle values follow at 2131231311 to 2131231314.
   */
  public static int ic_m3_chip_check = 2131231307;
  
  public static int ic_m3_chip_checked_circle = 2131231308;
  
  public static int ic_m3_chip_close = 2131231309;
  
  public static int ic_mtrl_checked_circle = 2131231311;
  
  public static int ic_mtrl_chip_checked_black = 2131231312;
  
  public static int ic_mtrl_chip_checked_circle = 2131231313;
  
  public static int ic_mtrl_chip_close_circle = 2131231314;
  
  public static int ic_search_black_24 = 2131231330;
  
  /**
   * 2131231367 is 37 above the field before it, the widest step in the sparse stretch, and 61
   * below the next field.
   */
  public static int indeterminate_static = 2131231367;
  
  /**
   * Opens 32 consecutive values, 2131231428 to 2131231459, every name in the run beginning with
   * light_.
   */
  public static int light_bg_dialog_popup = 2131231428;
  
  public static int light_btn_assign_contact = 2131231429;
  
  public static int light_btn_blue_popup = 2131231430;
  
  public static int light_btn_call = 2131231431;
  
  public static int light_btn_call_end = 2131231432;
  
  public static int light_btn_end_call = 2131231433;
  
  public static int light_btn_keypad_active = 2131231434;
  
  public static int light_btn_keypad_passive = 2131231435;
  
  /**
   * Many light_ names mirror a cc_ name without the _result suffix, but the distance between them
   * is not fixed: 2131231436 minus 2131230941 is 495 for mute_active, while keypad_active gives
   * 2131231434 minus 2131230937, which is 497. One id therefore cannot be worked out from its
   * counterpart by a constant offset; each must be read from its own field.
   */
  public static int light_btn_mute_active = 2131231436;
  
  public static int light_btn_mute_passive = 2131231437;
  
  public static int light_btn_set = 2131231438;
  
  public static int light_btn_speaker_active = 2131231439;
  
  public static int light_btn_speaker_passive = 2131231440;
  
  public static int light_call_end_image = 2131231441;
  
  public static int light_call_end_message = 2131231442;
  
  public static int light_divider_popup_rewarded = 2131231443;
  
  public static int light_ic_arrow_back = 2131231444;
  
  public static int light_ic_assign_contact = 2131231445;
  
  public static int light_ic_assigned_person = 2131231446;
  
  public static int light_ic_assigned_phone = 2131231447;
  
  public static int light_ic_call = 2131231448;
  
  public static int light_ic_close_popup = 2131231449;
  
  public static int light_ic_flash_notifs_active = 2131231450;
  
  public static int light_ic_flash_notifs_passive = 2131231451;
  
  public static int light_ic_message = 2131231452;
  
  public static int light_ic_next = 2131231453;
  
  public static int light_ic_previous = 2131231454;
  
  public static int light_ic_reward_popup = 2131231455;
  
  public static int light_ic_send_call_end = 2131231456;
  
  public static int light_ic_settings = 2131231457;
  
  public static int light_img_call_screen = 2131231458;
  
  /**
   * Ends the light_ run; 2131231460 and 2131231461 lie between it and the next field and belong to
   * no name.
   */
  public static int light_img_dialog = 2131231459;
  
  /**
   * Eleven consecutive values, 2131231462 to 2131231472, all with the m3_ prefix.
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
   * Ten consecutive values, 2131231474 to 2131231483, after the single unused number 2131231473.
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
   * Opens the third longest unbroken run: 38 values, 2131231489 to 2131231526, after the five
   * unused numbers 2131231484 to 2131231488.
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
  
  /**
   * Ten switch-thumb values, 2131231513 to 2131231522; the compound names such as checked_pressed
   * are separate ints with no link to the single-state values, so changing one leaves the others
   * as they were.
   */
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
   * Thirteen consecutive values, 2131231536 to 2131231548, after the nine unused numbers
   * 2131231527 to 2131231535.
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
   * 2131231621 sits alone, 73 above the field before it.
   */
  public static int preference_list_divider_material = 2131231621;
  
  /**
   * 2131231715 is 94 above the field before it and 27 below the next.
   */
  public static int test_level_drawable = 2131231715;
  
  public static int tooltip_frame_dark = 2131231742;
  
  /**
   * Highest value here, one above the field before it. It is 983 above the lowest, 2131230760, so
   * the class names 314 of the 984 numbers in that range, and it stays 16251904 below
   * Integer.MAX_VALUE, which is why every value fits in a positive int.
   */
  public static int tooltip_frame_light = 2131231743;
}
