/*
 * Pairs each drawable name with an int id, one public static field per name; the class is abstract
 * and has no methods or instance members, so callers only read its fields. Values are set where
 * they are declared and strictly increase down the list, in runs of consecutive integers separated
 * by gaps. None of the fields is final, so each is shared mutable state: a read returns whatever
 * was last stored. For the same reason none is a compile-time constant, so none can be used as a
 * switch case label.
 */
package app.emoji;

public abstract class DrawableIds {

    /**
     * Starts a run of 79 consecutive ids, from 2131230760 here to 2131230838 at abc_vector_test;
     * within the run each field is exactly one above the one before it, so 2131230838 − 2131230760
     * + 1 = 79.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;

    public static int abc_action_bar_item_background_material = 2131230761;

    public static int abc_btn_borderless_material = 2131230762;

    public static int abc_btn_check_material = 2131230763;

    public static int abc_btn_check_material_anim = 2131230764;

    /**
     * Numeric suffixes in names do not match value offsets: abc_btn_check_to_on_mtrl_000 is
     * 2131230765 and its _015 partner is 2131230766, only one apart, and the same holds for the
     * _00001/_00012 and scrubber _000/_005 pairs below.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;

    public static int abc_btn_colored_material = 2131230767;

    public static int abc_btn_default_mtrl_shape = 2131230768;

    public static int abc_btn_radio_material = 2131230769;

    public static int abc_btn_radio_material_anim = 2131230770;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;

    /**
     * The two switch entries take 2131230773 and 2131230774, continuing the run without a gap
     * after the radio pair's 2131230772.
     */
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

    /**
     * The dark and light variants of each list selector always take adjacent ids, dark first; for
     * example, transition_holo_dark 2131230802 is followed by transition_holo_light 2131230803.
     */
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
     * Ends the first run at 2131230838; the next field jumps to 2131230876.
     */
    public static int abc_vector_test = 2131230838;

    /**
     * The gap after abc_vector_test is 2131230876 − 2131230838 = 38, so the ids are not dense: an
     * int that falls between two fields here need not belong to any field.
     */
    public static int avd_hide_password = 2131230876;

    public static int avd_show_password = 2131230877;

    /**
     * The four checkbox entries run from 2131230903 to 2131230906, which is 26 above
     * avd_show_password's 2131230877.
     */
    public static int btn_checkbox_checked_mtrl = 2131230903;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230904;

    public static int btn_checkbox_unchecked_mtrl = 2131230905;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230906;

    /**
     * btn_native_bg is 2131230911, which skips 2131230907 through 2131230910. The radio entries
     * that follow resume at 2131230914, which skips two more.
     */
    public static int btn_native_bg = 2131230911;

    public static int btn_radio_off_mtrl = 2131230914;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230915;

    public static int btn_radio_on_mtrl = 2131230916;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230917;

    /**
     * button_rect_normal is 2131230920 and zaltetor_ad_border is 2131230921. The second name
     * breaks alphabetical order while its value still follows in sequence, so the list is ordered
     * by value, not by name.
     */
    public static int button_rect_normal = 2131230920;

    public static int zaltetor_ad_border = 2131230921;

    /**
     * Starts a run of 22 ids, 2131230988 through 2131231009, that spans the common_ and core_
     * entries; it begins 67 above zaltetor_ad_border's 2131230921.
     */
    public static int common_full_open_on_phone = 2131230988;

    /**
     * Each google_signin icon or text style in dark or light has four consecutive ids: plain,
     * _focused, _normal and _normal_background. For example, icon_dark takes 2131230989 to
     * 2131230992. Each _disabled entry takes a single id between the dark and light groups.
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

    public static int core_update_dialog_bg = 2131231009;

    /**
     * default_static_bg is 2131231029, 20 above core_update_dialog_bg's 2131231009. The five
     * design_ entries continue from it without a gap, up to 2131231034.
     */
    public static int default_static_bg = 2131231029;

    public static int design_fab_background = 2131231030;

    public static int design_ic_visibility = 2131231031;

    public static int design_ic_visibility_off = 2131231032;

    public static int design_password_eye = 2131231033;

    public static int design_snackbar_background = 2131231034;

    /**
     * Starts the es_ run of 69 consecutive ids, 2131231064 through 2131231132, 30 above
     * design_snackbar_background.
     */
    public static int es_adjuster_crop = 2131231064;

    public static int es_adjuster_left = 2131231065;

    public static int es_adjuster_right = 2131231066;

    public static int es_bg = 2131231067;

    public static int es_bg_cam_bottom = 2131231068;

    public static int es_bg_rec_voice = 2131231069;

    public static int es_black_circle = 2131231070;

    public static int es_box_done_items = 2131231071;

    public static int es_box_items = 2131231072;

    /**
     * es_box_share_item (2131231073) and es_boz_share_item (2131231074) differ by one letter but
     * hold different ids, so a lookup must use the exact name.
     */
    public static int es_box_share_item = 2131231073;

    public static int es_boz_share_item = 2131231074;

    public static int es_btn_add_selector = 2131231075;

    public static int es_btn_cancel = 2131231076;

    public static int es_btn_capture_selector = 2131231077;

    public static int es_btn_create_emoji = 2131231078;

    public static int es_btn_cta = 2131231079;

    public static int es_btn_delete_selector = 2131231080;

    public static int es_btn_done = 2131231081;

    public static int es_btn_emoji = 2131231082;

    public static int es_btn_facebook = 2131231083;

    public static int es_btn_flash = 2131231084;

    public static int es_btn_instagram = 2131231085;

    public static int es_btn_more = 2131231086;

    public static int es_btn_photo = 2131231087;

    public static int es_btn_rec_passive = 2131231088;

    public static int es_btn_record = 2131231089;

    public static int es_btn_record_selector = 2131231090;

    public static int es_btn_recording = 2131231091;

    public static int es_btn_recording_stop = 2131231092;

    public static int es_btn_retake = 2131231093;

    public static int es_btn_reverse_cam = 2131231094;

    public static int es_btn_save = 2131231095;

    public static int es_btn_take_photo = 2131231096;

    public static int es_btn_video = 2131231097;

    public static int es_btn_voice_row = 2131231098;

    public static int es_btn_voice_selected = 2131231099;

    public static int es_dot_recording = 2131231100;

    public static int es_flip_horizontal = 2131231101;

    public static int es_flip_vertical = 2131231102;

    public static int es_gallery_selector = 2131231103;

    /**
     * es_ic_add_from_camera here is 2131231105, while ic_add_from_camera further down is
     * 2131231261; the es_ prefix makes a separate entry with its own id.
     */
    public static int es_ic_add_active = 2131231104;

    public static int es_ic_add_from_camera = 2131231105;

    public static int es_ic_add_from_gallery = 2131231106;

    public static int es_ic_add_from_phone = 2131231107;

    public static int es_ic_add_passive = 2131231108;

    public static int es_ic_arrow_back = 2131231109;

    public static int es_ic_close_cam = 2131231110;

    public static int es_ic_close_popup = 2131231111;

    /**
     * The active and passive variants are separate ids: es_ic_delete_active is 2131231112 and
     * es_ic_delete_passive is 2131231113. The add pair above likewise uses 2131231104 and
     * 2131231108.
     */
    public static int es_ic_delete_active = 2131231112;

    public static int es_ic_delete_passive = 2131231113;

    public static int es_ic_music_placeholder = 2131231114;

    public static int es_ic_play_voice = 2131231115;

    public static int es_ic_rotate_left = 2131231116;

    public static int es_ic_rotate_right = 2131231117;

    public static int es_ic_sound_off = 2131231118;

    public static int es_ic_sound_on = 2131231119;

    public static int es_ic_voice = 2131231120;

    public static int es_ic_voice_playing = 2131231121;

    public static int es_img_photos_permission = 2131231122;

    public static int es_img_sound_wave = 2131231123;

    public static int es_item_voice_selector = 2131231124;

    public static int es_line_current_time = 2131231125;

    public static int es_line_face_contour = 2131231126;

    public static int es_line_seperator = 2131231127;

    public static int es_preloader = 2131231128;

    public static int es_sample_selector = 2131231129;

    public static int es_sound_selector = 2131231130;

    public static int es_thumb_gradient = 2131231131;

    /**
     * Ends the es_ run at 2131231132; 2131231133 belongs to no field here, and the exo_ run begins
     * at 2131231134.
     */
    public static int es_voice_playing = 2131231132;

    /**
     * Starts a run of 79 consecutive ids, 2131231134 through 2131231212 at exo_styled_controls_vr.
     */
    public static int exo_edit_mode_logo = 2131231134;

    public static int exo_ic_audiotrack = 2131231135;

    public static int exo_ic_check = 2131231136;

    public static int exo_ic_chevron_left = 2131231137;

    public static int exo_ic_chevron_right = 2131231138;

    public static int exo_ic_default_album_image = 2131231139;

    public static int exo_ic_forward = 2131231140;

    public static int exo_ic_fullscreen_enter = 2131231141;

    public static int exo_ic_fullscreen_exit = 2131231142;

    public static int exo_ic_pause_circle_filled = 2131231143;

    public static int exo_ic_play_circle_filled = 2131231144;

    public static int exo_ic_rewind = 2131231145;

    public static int exo_ic_settings = 2131231146;

    public static int exo_ic_skip_next = 2131231147;

    public static int exo_ic_skip_previous = 2131231148;

    public static int exo_ic_speed = 2131231149;

    public static int exo_ic_subtitle_off = 2131231150;

    public static int exo_ic_subtitle_on = 2131231151;

    /**
     * The exo_ icon, legacy_controls, notification and styled_controls groups each give the same
     * action its own id. Play, for example, is 2131231158, 2131231173, 2131231185 and 2131231200,
     * so comparing against one of them never matches the others.
     */
    public static int exo_icon_circular_play = 2131231152;

    public static int exo_icon_fastforward = 2131231153;

    public static int exo_icon_fullscreen_enter = 2131231154;

    public static int exo_icon_fullscreen_exit = 2131231155;

    public static int exo_icon_next = 2131231156;

    public static int exo_icon_pause = 2131231157;

    public static int exo_icon_play = 2131231158;

    public static int exo_icon_previous = 2131231159;

    public static int exo_icon_repeat_all = 2131231160;

    public static int exo_icon_repeat_off = 2131231161;

    public static int exo_icon_repeat_one = 2131231162;

    public static int exo_icon_rewind = 2131231163;

    public static int exo_icon_shuffle_off = 2131231164;

    public static int exo_icon_shuffle_on = 2131231165;

    public static int exo_icon_stop = 2131231166;

    public static int exo_icon_vr = 2131231167;

    /**
     * The legacy_controls group spans 2131231168 to 2131231181, 14 ids, and mirrors the exo_icon_
     * names from fastforward to vr.
     */
    public static int exo_legacy_controls_fastforward = 2131231168;

    public static int exo_legacy_controls_fullscreen_enter = 2131231169;

    public static int exo_legacy_controls_fullscreen_exit = 2131231170;

    public static int exo_legacy_controls_next = 2131231171;

    public static int exo_legacy_controls_pause = 2131231172;

    public static int exo_legacy_controls_play = 2131231173;

    public static int exo_legacy_controls_previous = 2131231174;

    public static int exo_legacy_controls_repeat_all = 2131231175;

    public static int exo_legacy_controls_repeat_off = 2131231176;

    public static int exo_legacy_controls_repeat_one = 2131231177;

    public static int exo_legacy_controls_rewind = 2131231178;

    public static int exo_legacy_controls_shuffle_off = 2131231179;

    public static int exo_legacy_controls_shuffle_on = 2131231180;

    public static int exo_legacy_controls_vr = 2131231181;

    public static int exo_notification_fastforward = 2131231182;

    public static int exo_notification_next = 2131231183;

    public static int exo_notification_pause = 2131231184;

    public static int exo_notification_play = 2131231185;

    public static int exo_notification_previous = 2131231186;

    public static int exo_notification_rewind = 2131231187;

    public static int exo_notification_small_icon = 2131231188;

    public static int exo_notification_stop = 2131231189;

    public static int exo_rounded_rectangle = 2131231190;

    /**
     * The styled_controls group spans 2131231191 to 2131231212 and adds entries that the other
     * groups lack, such as overflow_hide and overflow_show at 2131231197 and 2131231198.
     */
    public static int exo_styled_controls_audiotrack = 2131231191;

    public static int exo_styled_controls_check = 2131231192;

    public static int exo_styled_controls_fastforward = 2131231193;

    public static int exo_styled_controls_fullscreen_enter = 2131231194;

    public static int exo_styled_controls_fullscreen_exit = 2131231195;

    public static int exo_styled_controls_next = 2131231196;

    public static int exo_styled_controls_overflow_hide = 2131231197;

    public static int exo_styled_controls_overflow_show = 2131231198;

    public static int exo_styled_controls_pause = 2131231199;

    public static int exo_styled_controls_play = 2131231200;

    public static int exo_styled_controls_previous = 2131231201;

    public static int exo_styled_controls_repeat_all = 2131231202;

    public static int exo_styled_controls_repeat_off = 2131231203;

    public static int exo_styled_controls_repeat_one = 2131231204;

    public static int exo_styled_controls_rewind = 2131231205;

    public static int exo_styled_controls_settings = 2131231206;

    public static int exo_styled_controls_shuffle_off = 2131231207;

    public static int exo_styled_controls_shuffle_on = 2131231208;

    public static int exo_styled_controls_speed = 2131231209;

    public static int exo_styled_controls_subtitle_off = 2131231210;

    public static int exo_styled_controls_subtitle_on = 2131231211;

    public static int exo_styled_controls_vr = 2131231212;

    /**
     * The googleg_ pair takes 2131231214 and 2131231215, which skips 2131231213 after
     * exo_styled_controls_vr.
     */
    public static int googleg_disabled_color_18 = 2131231214;

    public static int googleg_standard_color_18 = 2131231215;

    /**
     * The ic_ entries form short runs with gaps: 2131231261, then 2131231263–2131231264, then
     * 2131231273–2131231276, and so on, so an id cannot be found by offset from a neighbour.
     */
    public static int ic_add_from_camera = 2131231261;

    public static int ic_android_black = 2131231263;

    public static int ic_arrow_back_black_24 = 2131231264;

    /**
     * The call entries use 2131231273 to 2131231276 and then 2131231278 to 2131231279; 2131231277
     * falls between answer_video_low and decline and belongs to no field here.
     */
    public static int ic_call_answer = 2131231273;

    public static int ic_call_answer_low = 2131231274;

    public static int ic_call_answer_video = 2131231275;

    public static int ic_call_answer_video_low = 2131231276;

    public static int ic_call_decline = 2131231278;

    public static int ic_call_decline_low = 2131231279;

    public static int ic_clear_black_24 = 2131231285;

    public static int ic_clock_black_24dp = 2131231287;

    public static int ic_flip_24 = 2131231296;

    public static int ic_google_play = 2131231299;

    public static int ic_keyboard_black_24dp = 2131231304;

    /**
     * The ic_m3_chip_ trio is 2131231307 to 2131231309 and the ic_mtrl_ group is 2131231311 to
     * 2131231314. Similar names such as ic_m3_chip_checked_circle and ic_mtrl_chip_checked_circle
     * still hold different ids.
     */
    public static int ic_m3_chip_check = 2131231307;

    public static int ic_m3_chip_checked_circle = 2131231308;

    public static int ic_m3_chip_close = 2131231309;

    public static int ic_mtrl_checked_circle = 2131231311;

    public static int ic_mtrl_chip_checked_black = 2131231312;

    public static int ic_mtrl_chip_checked_circle = 2131231313;

    public static int ic_mtrl_chip_close_circle = 2131231314;

    public static int ic_rotate_left_24 = 2131231328;

    public static int ic_rotate_right_24 = 2131231329;

    public static int ic_search_black_24 = 2131231330;

    /**
     * indeterminate_static is 2131231367, which is 37 above ic_search_black_24's 2131231330.
     */
    public static int indeterminate_static = 2131231367;

    /**
     * Starts the m3_ run of 11 ids, 2131231462 through 2131231472, a jump of 95 from 2131231367.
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
     * The material_ run takes 2131231474 through 2131231483, ten ids, skipping 2131231473 after
     * the m3_ run.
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
     * Starts a run of 38 consecutive ids, 2131231489 through 2131231526, which covers every mtrl_
     * field and ends at navigation_empty_icon.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231489;

    public static int mtrl_checkbox_button = 2131231490;

    /**
     * The order of words in a name picks a different id: mtrl_checkbox_button_checked_unchecked is
     * 2131231491, while mtrl_checkbox_button_unchecked_checked is 2131231499.
     */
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
     * The switch thumb names are order-sensitive in the same way: checked_pressed is 2131231515
     * and pressed_checked is 2131231518, while checked_unchecked is 2131231516 and
     * unchecked_checked is 2131231521.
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
     * The notification entries take 13 consecutive ids, 2131231536 through 2131231548, ten above
     * navigation_empty_icon.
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
     * test_level_drawable is 2131231715, which is 167 above notify_panel_notification_icon_bg's
     * 2131231548, the widest gap in the list.
     */
    public static int test_level_drawable = 2131231715;

    /**
     * The tooltip pair takes 2131231742 and 2131231743, dark before light, as the list selector
     * pairs do.
     */
    public static int tooltip_frame_dark = 2131231742;

    public static int tooltip_frame_light = 2131231743;

    /**
     * The two trim entries are the largest ids in the list, 2131231795 and 2131231796.
     */
    public static int video_trim_left = 2131231795;

    /**
     * The largest value, 2131231796, is only 16251851 below Integer.MAX_VALUE (2147483647). Adding
     * 16251852 or more to it overflows to a negative int, so these values should only be compared,
     * never used in arithmetic.
     */
    public static int video_trim_right = 2131231796;
}
