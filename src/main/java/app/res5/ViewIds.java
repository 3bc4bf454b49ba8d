/*
 * Holds a flat table of named int values as public static fields of an abstract class with no
 * methods, so other code reads them by qualified name, for example ViewIds.title. No field is
 * final: each gets its value once, when the class is first initialised, and any code can assign a
 * new one later, which every subsequent reader then sees. Because none is a constant variable, the
 * compiler does not copy the values into callers, and no field can be used as a case label in a
 * switch. The declarations run mostly, but not wholly, in ascending order of value, so nothing
 * should rely on their order.
 */
package app.res5;

/**
 * Being abstract, the class cannot be created with new ViewIds(), though its implicit constructor
 * still lets a subclass be instantiated; since every member is static, no instance is ever needed
 * to read a value.
 */
public abstract class ViewIds {

    /**
     * These two fields sit ahead of the main list, but their values fall inside its range:
     * 2131362028 lies between bottomContainer (2131362026) and bottom_to_top (2131362030), and
     * layNative's 2131362545 lies between layFeedback (2131362541) and layNext (2131362546).
     * Someone searching the long block for a value in those gaps will not find these two there.
     */
    public static int bottomNative = 2131362028;
    public static int layNative = 2131362545;


    /**
     * The three SHOW_ values are consecutive, 2131361813 to 2131361815, so SHOW_ALL + 2 equals
     * SHOW_PROGRESS, but only as long as no code reassigns either field.
     */
    public static int SHOW_ALL = 2131361813;
    public static int SHOW_PATH = 2131361814;
    public static int SHOW_PROGRESS = 2131361815;

    /**
     * Here the END value is one below the START value: 2131361796 against 2131361797.
     */
    public static int BOTTOM_END = 2131361796;
    public static int BOTTOM_START = 2131361797;


    /**
     * As with the BOTTOM pair, the END value is the lower one (2131361818 against 2131361819), but
     * the declaration order is reversed here, so order in the source is no guide to order of
     * value.
     */
    public static int TOP_START = 2131361819;
    public static int TOP_END = 2131361818;

    /**
     * NO_DEBUG's 2131361808 is lower than every SHOW_ and TOP_ value above it, which is another
     * sign that this opening group is not sorted.
     */
    public static int NO_DEBUG = 2131361808;

    /**
     * The about fields aboutDescription through aboutVersion take consecutive values 2131361823 to
     * 2131361831. The two about_libraries fields are declared among them but continue the run
     * afterwards, at 2131361832 and 2131361833.
     */
    public static int aboutDescription = 2131361823;
    public static int aboutDivider = 2131361824;
    public static int aboutIcon = 2131361825;
    public static int aboutName = 2131361826;
    public static int about_libraries = 2131361832;
    public static int about_libraries_dest = 2131361833;
    public static int aboutSpecial1 = 2131361827;
    public static int aboutSpecial2 = 2131361828;
    public static int aboutSpecial3 = 2131361829;
    public static int aboutSpecialContainer = 2131361830;
    public static int aboutVersion = 2131361831;
    public static int accelerate = 2131361834;
    public static int accessibility_action_clickable_span = 2131361835;
    /**
     * The 32 accessibility_custom_action_ values are consecutive, 2131361836 to 2131361867, but
     * they increase in the text order of the names, not in numeric order of the suffix. Worked
     * case: _0 is 2131361836, _1 is 2131361837 and _10 is 2131361838, so _0 + 2 yields _10, not
     * _2. A loop that adds an index to _0 therefore needs a lookup in this text order rather than
     * plain addition.
     */
    public static int accessibility_custom_action_0 = 2131361836;
    public static int accessibility_custom_action_1 = 2131361837;
    public static int accessibility_custom_action_10 = 2131361838;
    public static int accessibility_custom_action_11 = 2131361839;
    public static int accessibility_custom_action_12 = 2131361840;
    public static int accessibility_custom_action_13 = 2131361841;
    public static int accessibility_custom_action_14 = 2131361842;
    public static int accessibility_custom_action_15 = 2131361843;
    public static int accessibility_custom_action_16 = 2131361844;
    public static int accessibility_custom_action_17 = 2131361845;
    public static int accessibility_custom_action_18 = 2131361846;
    public static int accessibility_custom_action_19 = 2131361847;
    /**
     * _2 is 2131361848, one above _19 (2131361847), which confirms the text ordering: _2 follows
     * every name that begins with _1 and precedes _20.
     */
    public static int accessibility_custom_action_2 = 2131361848;
    public static int accessibility_custom_action_20 = 2131361849;
    public static int accessibility_custom_action_21 = 2131361850;
    public static int accessibility_custom_action_22 = 2131361851;
    public static int accessibility_custom_action_23 = 2131361852;
    public static int accessibility_custom_action_24 = 2131361853;
    public static int accessibility_custom_action_25 = 2131361854;
    public static int accessibility_custom_action_26 = 2131361855;
    public static int accessibility_custom_action_27 = 2131361856;
    public static int accessibility_custom_action_28 = 2131361857;
    public static int accessibility_custom_action_29 = 2131361858;
    public static int accessibility_custom_action_3 = 2131361859;
    public static int accessibility_custom_action_30 = 2131361860;
    public static int accessibility_custom_action_31 = 2131361861;
    public static int accessibility_custom_action_4 = 2131361862;
    public static int accessibility_custom_action_5 = 2131361863;
    public static int accessibility_custom_action_6 = 2131361864;
    public static int accessibility_custom_action_7 = 2131361865;
    public static int accessibility_custom_action_8 = 2131361866;
    public static int accessibility_custom_action_9 = 2131361867;
    /**
     * In the action block, several values are skipped between neighbours, for example
     * action_bar_title 2131361882 and action_container 2131361887, so these fields do not form one
     * unbroken run.
     */
    public static int action0 = 2131361869;
    public static int actionDown = 2131361870;
    public static int actionDownUp = 2131361871;
    public static int actionUp = 2131361872;
    public static int action_bar = 2131361876;
    public static int action_bar_activity_content = 2131361877;
    public static int action_bar_container = 2131361878;
    public static int action_bar_root = 2131361879;
    public static int action_bar_spinner = 2131361880;
    public static int action_bar_subtitle = 2131361881;
    public static int action_bar_title = 2131361882;
    public static int action_container = 2131361887;
    public static int action_context_bar = 2131361888;
    public static int action_divider = 2131361890;
    public static int action_image = 2131361899;
    public static int action_menu_divider = 2131361903;
    public static int action_menu_presenter = 2131361904;
    public static int action_menu_search = 2131361905;
    public static int action_mode_bar = 2131361906;
    public static int action_mode_bar_stub = 2131361907;
    public static int action_mode_close_button = 2131361908;
    public static int action_text = 2131361913;
    public static int actions = 2131361916;
    public static int activity_chooser_view_content = 2131361917;
    /**
     * The ad_ fields range from 2131361919 to 2131361932 with gaps: ad_call_to_action is
     * 2131361923 and ad_headline is 2131361928, so no offset formula links them.
     */
    public static int ad_app_icon = 2131361919;
    public static int ad_attribution = 2131361920;
    public static int ad_back = 2131361921;
    public static int ad_body = 2131361922;
    public static int ad_call_to_action = 2131361923;
    public static int ad_headline = 2131361928;
    public static int ad_image = 2131361929;
    public static int ad_privacy_icon = 2131361932;
    /**
     * addLay is declared before add but has the higher value (2131361940 against 2131361939), so
     * these two break the ascending order of the block.
     */
    public static int addLay = 2131361940;
    public static int add = 2131361939;
    public static int adjust_height = 2131361942;
    public static int adjust_width = 2131361943;
    public static int alertTitle = 2131361949;
    public static int aligned = 2131361950;
    public static int allStates = 2131361952;
    public static int always = 2131361955;
    public static int animateToEnd = 2131361969;
    public static int animateToStart = 2131361970;
    public static int antiClockwise = 2131361972;
    public static int anticipate = 2131361973;
    public static int appProgress = 2131361981;
    public static int arc = 2131361991;
    public static int asConfigured = 2131361993;
    public static int async = 2131361995;
    public static int auto = 2131361998;
    public static int autoComplete = 2131361999;
    public static int autoCompleteToEnd = 2131362000;
    public static int autoCompleteToStart = 2131362001;
    public static int automatic = 2131362002;
    public static int bannerContainer = 2131362010;
    public static int baseline = 2131362015;
    public static int beginning = 2131362017;
    public static int bestChoice = 2131362018;
    public static int bg = 2131362019;
    public static int bg_bottom = 2131362020;
    public static int blocking = 2131362021;
    public static int body = 2131362022;
    public static int bottom = 2131362023;
    public static int bottomBanner = 2131362024;
    public static int bottomContainer = 2131362026;
    public static int bottom_to_top = 2131362030;
    public static int bounce = 2131362031;
    /**
     * The btn fields are in ascending order but widely spaced, for example btnCancel at 2131362051
     * and btnExit at 2131362061, so none can be derived from another by a fixed step.
     */
    public static int btnCancel = 2131362051;
    public static int btnExit = 2131362061;
    public static int btnMaybeLater = 2131362068;
    public static int btnNext = 2131362070;
    public static int btnOk = 2131362071;
    public static int btnRateNow = 2131362073;
    public static int btnSeeApps = 2131362079;
    public static int btnSendFeedback = 2131362080;
    public static int btnUpdate = 2131362091;
    public static int btn_tap = 2131362107;
    public static int btn_thanks = 2131362108;
    public static int btn_yes = 2131362109;
    public static int buttonPanel = 2131362112;
    public static int callMeasure = 2131362116;
    public static int cancel_action = 2131362122;
    public static int cancel_button = 2131362123;
    public static int cardListView = 2131362126;
    public static int cardVideo = 2131362128;
    public static int carryVelocity = 2131362132;
    public static int center = 2131362138;
    public static int centerCrop = 2131362139;
    public static int centerInside = 2131362140;
    public static int chain = 2131362143;
    public static int chain2 = 2131362144;
    public static int checkbox = 2131362148;
    public static int checked = 2131362151;
    public static int chronometer = 2131362153;
    public static int circle_center = 2131362154;
    public static int clear_text = 2131362156;
    public static int clockwise = 2131362159;
    public static int closest = 2131362164;
    public static int collapseActionView = 2131362172;
    public static int compress = 2131362178;
    public static int confirm = 2131362179;
    public static int confirm_button = 2131362180;
    public static int constraint = 2131362183;
    public static int container = 2131362184;
    public static int content = 2131362187;
    public static int contentPanel = 2131362188;
    public static int contiguous = 2131362189;
    public static int continuousVelocity = 2131362190;
    public static int coordinator = 2131362193;
    public static int cos = 2131362195;
    public static int counterclockwise = 2131362197;
    public static int cradle = 2131362200;
    public static int currentState = 2131362210;
    public static int custom = 2131362211;
    public static int customPanel = 2131362212;
    public static int cut = 2131362213;


    /**
     * row_index_key's value 2131362869 is far above its neighbours here (dark is 2131362215); by
     * value it belongs between rounded (2131362868) and rv (2131362872). Any scan that assumes the
     * declarations are sorted would go wrong at this field.
     */
    public static int row_index_key = 2131362869;
    public static int dark = 2131362215;
    public static int dataBinding = 2131362216;
    public static int date_picker_actions = 2131362217;
    public static int decelerate = 2131362218;
    public static int decelerateAndComplete = 2131362219;
    public static int decor_content_parent = 2131362220;
    public static int default_activity_button = 2131362221;
    public static int deltaRelative = 2131362222;
    public static int design_bottom_sheet = 2131362225;
    public static int design_menu_item_action_area = 2131362226;
    public static int design_menu_item_action_area_stub = 2131362227;
    public static int design_menu_item_text = 2131362228;
    public static int design_navigation_view = 2131362229;
    public static int dialogBg = 2131362233;
    public static int dialogIcon = 2131362234;
    public static int dialogText = 2131362235;
    public static int dialogTitle = 2131362236;
    public static int dialog_button = 2131362237;
    public static int disableHome = 2131362241;
    public static int disabled = 2131362245;
    public static int disjoint = 2131362246;
    public static int dismissDialog = 2131362247;
    public static int dot = 2131362249;
    /**
     * dot and dots are adjacent values, 2131362249 and 2131362250, and are separate fields, so
     * they must not be interchanged.
     */
    public static int dots = 2131362250;
    /**
     * The eight drag fields run consecutively from 2131362251 to 2131362258, in the alphabetical
     * order of their names.
     */
    public static int dragAnticlockwise = 2131362251;
    public static int dragClockwise = 2131362252;
    public static int dragDown = 2131362253;
    public static int dragEnd = 2131362254;
    public static int dragLeft = 2131362255;
    public static int dragRight = 2131362256;
    public static int dragStart = 2131362257;
    public static int dragUp = 2131362258;
    public static int dropdown = 2131362260;
    public static int dropdown_menu = 2131362261;
    public static int easeIn = 2131362262;
    public static int easeInOut = 2131362263;
    public static int easeOut = 2131362264;
    public static int east = 2131362265;
    public static int edge = 2131362267;
    public static int edit_query = 2131362268;
    public static int edit_text_id = 2131362270;
    public static int edtFeedback = 2131362272;
    public static int elastic = 2131362275;
    public static int embed = 2131362276;
    public static int enabled = 2131362277;
    public static int end = 2131362278;
    public static int endToStart = 2131362279;
    public static int end_padder = 2131362280;
    public static int escape = 2131362288;
    public static int expand_activities_button = 2131362340;
    public static int expanded_menu = 2131362341;
    public static int fade = 2131362347;
    public static int fbSpinner = 2131362352;
    public static int fg = 2131362353;
    public static int fill = 2131362354;
    public static int filled = 2131362360;
    public static int fitCenter = 2131362362;
    public static int fitEnd = 2131362363;
    public static int fitStart = 2131362364;
    public static int fitXY = 2131362366;
    public static int fixed = 2131362367;
    public static int flip = 2131362371;
    public static int floating = 2131362372;
    public static int forever = 2131362374;
    public static int fragment_container_view_tag = 2131362376;
    public static int frame_container = 2131362378;
    public static int frost = 2131362380;
    public static int fullscreen_header = 2131362381;
    public static int ghost_view = 2131362384;
    public static int ghost_view_holder = 2131362385;
    public static int glide_custom_view_target_tag = 2131362386;
    public static int gone = 2131362387;
    public static int group_divider = 2131362393;
    /**
     * guideline, guideline1, guideline2 and guideline3 are consecutive, 2131362396 to 2131362399,
     * so guideline + n gives guidelineN for n from 1 to 3 while none of them is reassigned.
     */
    public static int guideline = 2131362396;
    public static int guideline1 = 2131362397;
    public static int guideline2 = 2131362398;
    public static int guideline3 = 2131362399;
    public static int hardware = 2131362401;
    public static int header = 2131362402;
    public static int header_item_id = 2131362403;
    public static int header_title = 2131362404;
    public static int hide_ime_id = 2131362405;
    public static int highlight = 2131362407;
    public static int home = 2131362413;
    public static int homeAsUp = 2131362414;
    public static int honorRequest = 2131362416;
    public static int horizontal_only = 2131362417;
    public static int icon = 2131362423;
    public static int iconBg = 2131362424;
    public static int icon_group = 2131362426;
    public static int icon_only = 2131362427;
    public static int ifRoom = 2131362428;
    public static int ignore = 2131362429;
    public static int ignoreRequest = 2131362430;
    public static int image = 2131362431;
    public static int imageView = 2131362432;
    public static int imageView2 = 2131362433;
    public static int image_consent_checked = 2131362439;
    public static int image_custom_notif = 2131362440;
    /**
     * image_static_notif_1 to _6 are consecutive, 2131362455 to 2131362460, so entry n is
     * image_static_notif_1 + (n - 1). Worked case: n = 4 gives 2131362455 + 3 = 2131362458, the
     * value of _4.
     */
    public static int image_static_notif_1 = 2131362455;
    public static int image_static_notif_2 = 2131362456;
    public static int image_static_notif_3 = 2131362457;
    public static int image_static_notif_4 = 2131362458;
    public static int image_static_notif_5 = 2131362459;
    public static int image_static_notif_6 = 2131362460;
    public static int imgBg = 2131362462;
    public static int imgIcon = 2131362463;
    public static int imgStars = 2131362465;
    public static int immediateStop = 2131362467;
    public static int included = 2131362468;
    public static int indeterminate = 2131362469;
    public static int info = 2131362470;
    public static int invisible = 2131362472;
    public static int inward = 2131362473;
    public static int italic = 2131362480;
    public static int item_default_text = 2131362482;
    public static int item_touch_helper_previous_elevation = 2131362484;
    public static int jumpToEnd = 2131362512;
    public static int jumpToStart = 2131362513;
    public static int labeled = 2131362534;
    /**
     * layEdt and layFeedback are consecutive (2131362540, 2131362541), while layNext (2131362546)
     * and layGaldeRel (2131362549) are not adjacent to them or to each other.
     */
    public static int layEdt = 2131362540;
    public static int layFeedback = 2131362541;
    public static int layNext = 2131362546;
    public static int layGaldeRel = 2131362549;
    public static int layout = 2131362558;
    /**
     * layout_1 to layout_6 are consecutive, 2131362564 to 2131362569, while plain layout is
     * 2131362558, six below layout_1 rather than one, so layout + n does not give layout_n.
     */
    public static int layout_1 = 2131362564;
    public static int layout_2 = 2131362565;
    public static int layout_3 = 2131362566;
    public static int layout_4 = 2131362567;
    public static int layout_5 = 2131362568;
    public static int layout_6 = 2131362569;
    public static int left = 2131362590;
    public static int leftToRight = 2131362591;
    public static int left_to_right = 2131362592;
    public static int legacy = 2131362593;
    public static int libraryBottomDivider = 2131362594;
    public static int libraryCreator = 2131362595;
    public static int libraryDescription = 2131362596;

    /**
     * The nine library fields, libraryBottomDivider through library_simple_item_id, form one
     * unbroken run from 2131362594 to 2131362602; a blank line in the source splits the run
     * without breaking it.
     */
    public static int libraryDescriptionDivider = 2131362597;
    public static int libraryLicense = 2131362598;
    public static int libraryName = 2131362599;
    public static int libraryVersion = 2131362600;
    public static int library_item_id = 2131362601;
    public static int library_simple_item_id = 2131362602;
    public static int light = 2131362603;
    /**
     * line1 and line3 are adjacent values, 2131362604 and 2131362605, with no line2 field between
     * them.
     */
    public static int line1 = 2131362604;
    public static int line3 = 2131362605;
    public static int linear = 2131362606;
    public static int linearLayout = 2131362607;
    public static int linearLayout2 = 2131362608;
    public static int linearLayout3 = 2131362609;
    public static int listMode = 2131362613;

    public static int list_item = 2131362615;
    public static int loader_item_id = 2131362621;
    public static int logoName = 2131362626;
    public static int lottieAnimation = 2131362627;
    public static int lottie_layer_name = 2131362632;
    public static int m3_side_sheet = 2131362636;
    public static int main_layout = 2131362640;
    public static int marquee = 2131362641;
    public static int masked = 2131362642;
    public static int match_constraint = 2131362643;
    public static int match_parent = 2131362644;
    /**
     * The twenty material_ fields from material_clock_display to material_value_index take
     * consecutive values 2131362645 to 2131362664 in the order declared.
     */
    public static int material_clock_display = 2131362645;
    public static int material_clock_display_and_toggle = 2131362646;
    public static int material_clock_face = 2131362647;
    public static int material_clock_hand = 2131362648;
    public static int material_clock_level = 2131362649;
    public static int material_clock_period_am_button = 2131362650;
    public static int material_clock_period_pm_button = 2131362651;
    public static int material_clock_period_toggle = 2131362652;
    public static int material_hour_text_input = 2131362653;
    public static int material_hour_tv = 2131362654;
    public static int material_label = 2131362655;
    public static int material_minute_text_input = 2131362656;
    public static int material_minute_tv = 2131362657;
    public static int material_textinput_timepicker = 2131362658;
    public static int material_timepicker_cancel_button = 2131362659;
    public static int material_timepicker_container = 2131362660;
    public static int material_timepicker_mode_button = 2131362661;
    public static int material_timepicker_ok_button = 2131362662;
    public static int material_timepicker_view = 2131362663;
    public static int material_value_index = 2131362664;
    public static int matrix = 2131362665;
    public static int media_actions = 2131362667;
    public static int message = 2131362669;
    public static int middle = 2131362671;
    public static int mini = 2131362672;
    public static int month_grid = 2131362674;
    public static int month_navigation_bar = 2131362675;
    public static int month_navigation_fragment_toggle = 2131362676;
    public static int month_navigation_next = 2131362677;
    public static int month_navigation_previous = 2131362678;
    public static int month_title = 2131362679;
    public static int motion_base = 2131362680;
    /**
     * The mtrl_ fields likewise form one run, 2131362681 to 2131362703, twenty-three values with
     * no gaps.
     */
    public static int mtrl_anchor_parent = 2131362681;
    public static int mtrl_calendar_day_selector_frame = 2131362682;
    public static int mtrl_calendar_days_of_week = 2131362683;
    public static int mtrl_calendar_frame = 2131362684;
    public static int mtrl_calendar_main_pane = 2131362685;
    public static int mtrl_calendar_months = 2131362686;
    public static int mtrl_calendar_selection_frame = 2131362687;
    public static int mtrl_calendar_text_input_frame = 2131362688;
    public static int mtrl_calendar_year_selector_frame = 2131362689;
    public static int mtrl_card_checked_layer_id = 2131362690;
    public static int mtrl_child_content_container = 2131362691;
    public static int mtrl_internal_children_alpha_tag = 2131362692;
    public static int mtrl_motion_snapshot_view = 2131362693;
    public static int mtrl_picker_fullscreen = 2131362694;
    public static int mtrl_picker_header = 2131362695;
    public static int mtrl_picker_header_selection_text = 2131362696;
    public static int mtrl_picker_header_title_and_selection = 2131362697;
    public static int mtrl_picker_header_toggle = 2131362698;
    public static int mtrl_picker_text_input_date = 2131362699;
    public static int mtrl_picker_text_input_range_end = 2131362700;
    public static int mtrl_picker_text_input_range_start = 2131362701;
    public static int mtrl_picker_title_text = 2131362702;
    public static int mtrl_view_tag_bottom_padding = 2131362703;
    public static int multiply = 2131362704;
    public static int name = 2131362706;
    public static int nativeContainer = 2131362709;
    public static int nativeLarge = 2131362710;
    public static int nav_controller_view_tag = 2131362717;
    public static int nav_host_fragment_container = 2131362723;
    /**
     * The six navigation_bar_item_ fields are consecutive, 2131362733 to 2131362738, and
     * navigation_header_container follows at 2131362739.
     */
    public static int navigation_bar_item_active_indicator_view = 2131362733;
    public static int navigation_bar_item_icon_container = 2131362734;
    public static int navigation_bar_item_icon_view = 2131362735;
    public static int navigation_bar_item_labels_group = 2131362736;
    public static int navigation_bar_item_large_label_view = 2131362737;
    public static int navigation_bar_item_small_label_view = 2131362738;
    public static int navigation_header_container = 2131362739;

    public static int never = 2131362748;
    public static int neverCompleteToEnd = 2131362749;
    public static int neverCompleteToStart = 2131362750;
    public static int noState = 2131362754;
    public static int none = 2131362755;
    public static int normal = 2131362756;
    public static int north = 2131362757;
    public static int notification_background = 2131362759;
    public static int notification_main_column = 2131362760;
    public static int notification_main_column_container = 2131362761;

    public static int off = 2131362764;
    public static int on = 2131362768;
    public static int onAttachStateChangeListener = 2131362769;
    public static int onDateChanged = 2131362770;
    /**
     * outward's 2131362793 is declared between onDateChanged (2131362770) and
     * open_search_bar_text_view (2131362775), but by value it belongs after outline (2131362789);
     * this is the second out-of-order entry in the long block.
     */
    public static int outward = 2131362793;
    /**
     * The open_search_ fields run without gaps from 2131362775 to 2131362788, fourteen values in
     * declared order.
     */
    public static int open_search_bar_text_view = 2131362775;
    public static int open_search_view_background = 2131362776;
    public static int open_search_view_clear_button = 2131362777;
    public static int open_search_view_content_container = 2131362778;
    public static int open_search_view_divider = 2131362779;
    public static int open_search_view_dummy_toolbar = 2131362780;
    public static int open_search_view_edit_text = 2131362781;
    public static int open_search_view_header_container = 2131362782;
    public static int open_search_view_root = 2131362783;
    public static int open_search_view_scrim = 2131362784;
    public static int open_search_view_search_prefix = 2131362785;
    public static int open_search_view_status_bar_spacer = 2131362786;
    public static int open_search_view_toolbar = 2131362787;
    public static int open_search_view_toolbar_container = 2131362788;
    public static int outline = 2131362789;
    public static int overshoot = 2131362795;
    public static int packed = 2131362796;
    public static int pager = 2131362797;
    public static int parallax = 2131362798;
    public static int parent = 2131362799;
    public static int parentPanel = 2131362800;
    public static int parentRelative = 2131362801;
    public static int parent_matrix = 2131362802;
    public static int password_toggle = 2131362803;
    public static int path = 2131362804;
    public static int pathRelative = 2131362805;
    public static int percent = 2131362807;
    public static int pin = 2131362812;
    public static int position = 2131362816;
    public static int postLayout = 2131362817;
    public static int powerSpinner_preference = 2131362818;
    public static int preference_title = 2131362819;
    public static int pressed = 2131362823;
    public static int progressBar = 2131362831;
    public static int progress_circular = 2131362835;
    public static int progress_horizontal = 2131362836;
    public static int radial = 2131362839;
    public static int radio = 2131362840;
    public static int rateBar = 2131362841;
    public static int rateNowText = 2131362842;
    public static int rateTitle = 2131362843;
    public static int rectangles = 2131362848;
    public static int recyclerView = 2131362849;
    public static int report_drawn = 2131362852;
    public static int restart = 2131362853;
    public static int reverse = 2131362855;
    public static int reverseSawtooth = 2131362856;
    public static int right = 2131362857;
    public static int rightToLeft = 2131362858;
    public static int right_icon = 2131362859;
    public static int right_side = 2131362860;
    public static int right_to_left = 2131362861;
    public static int rootInside = 2131362864;
    public static int rootLayout = 2131362865;
    public static int rounded = 2131362868;
    public static int rv = 2131362872;
    public static int rvApps = 2131362873;
    public static int save_non_transition_alpha = 2131362895;
    public static int save_overlay_view = 2131362896;
    public static int sawtooth = 2131362897;
    public static int scale = 2131362898;
    public static int screen = 2131362899;
    public static int scrollIndicatorDown = 2131362901;
    public static int scrollIndicatorUp = 2131362902;
    public static int scrollView = 2131362903;
    public static int scrollable = 2131362906;
    /**
     * The ten search_ fields are consecutive, 2131362912 to 2131362921, in alphabetical order.
     */
    public static int search_badge = 2131362912;
    public static int search_bar = 2131362913;
    public static int search_button = 2131362914;
    public static int search_close_btn = 2131362915;
    public static int search_edit_frame = 2131362916;
    public static int search_go_btn = 2131362917;
    public static int search_mag_icon = 2131362918;
    public static int search_plate = 2131362919;
    public static int search_src_text = 2131362920;
    public static int search_voice_btn = 2131362921;
    public static int select_dialog_listview = 2131362939;
    public static int selected = 2131362940;
    public static int selection_type = 2131362942;
    public static int sharedValueSet = 2131362946;
    public static int sharedValueUnset = 2131362947;
    public static int shortcut = 2131362948;
    public static int showCustom = 2131362950;
    public static int showHome = 2131362951;
    public static int showTitle = 2131362952;
    public static int sin = 2131362957;
    public static int skipped = 2131362959;
    public static int slide = 2131362960;
    public static int sliding_pane_detail_container = 2131362961;
    public static int sliding_pane_layout = 2131362962;
    public static int snackbar_action = 2131362963;
    public static int snackbar_text = 2131362964;
    public static int software = 2131362967;
    public static int south = 2131362968;
    public static int spacer = 2131362970;
    public static int special_effects_controller_view_tag = 2131362971;
    public static int spline = 2131362979;
    public static int split_action_bar = 2131362980;
    public static int spread = 2131362982;
    public static int spread_inside = 2131362983;
    public static int spring = 2131362984;
    public static int spring_dot = 2131362985;
    public static int square = 2131362986;
    public static int src_atop = 2131362992;
    public static int src_in = 2131362993;
    public static int src_over = 2131362994;
    public static int standard = 2131362995;
    public static int start = 2131362996;
    public static int startHorizontal = 2131362998;
    public static int startToEnd = 2131362999;
    public static int startVertical = 2131363000;
    public static int staticLayout = 2131363001;
    public static int staticPostLayout = 2131363002;
    public static int status_bar_latest_event_content = 2131363005;
    public static int stop = 2131363006;
    public static int stretch = 2131363007;
    public static int submenuarrow = 2131363008;
    public static int submit_area = 2131363009;
    public static int tabMode = 2131363020;
    /**
     * The thirteen tag_ fields run consecutively from 2131363023 to 2131363035.
     */
    public static int tag_accessibility_actions = 2131363023;
    public static int tag_accessibility_clickable_spans = 2131363024;
    public static int tag_accessibility_heading = 2131363025;
    public static int tag_accessibility_pane_title = 2131363026;
    public static int tag_on_apply_window_listener = 2131363027;
    public static int tag_on_receive_content_listener = 2131363028;
    public static int tag_on_receive_content_mime_types = 2131363029;
    public static int tag_screen_reader_focusable = 2131363030;
    public static int tag_state_description = 2131363031;
    public static int tag_transition_group = 2131363032;
    public static int tag_unhandled_key_event_manager = 2131363033;
    public static int tag_unhandled_key_listeners = 2131363034;
    public static int tag_window_insets_animation_callback = 2131363035;
    public static int text = 2131363040;
    public static int text2 = 2131363041;
    public static int textSpacerNoButtons = 2131363044;
    public static int textSpacerNoTitle = 2131363045;
    public static int textWatcher = 2131363053;
    public static int text_input_end_icon = 2131363061;
    public static int text_input_error_icon = 2131363062;
    public static int text_input_start_icon = 2131363063;
    /**
     * text_static_notif_1 to _6 are consecutive, 2131363068 to 2131363073. Each is exactly 613
     * above the image_static_notif_ field with the same number, for example 2131363068 -
     * 2131362455 = 613, as long as neither run is reassigned.
     */
    public static int text_static_notif_1 = 2131363068;
    public static int text_static_notif_2 = 2131363069;
    public static int text_static_notif_3 = 2131363070;
    public static int text_static_notif_4 = 2131363071;
    public static int text_static_notif_5 = 2131363072;
    public static int text_static_notif_6 = 2131363073;
    /**
     * The six textinput_ fields are consecutive, 2131363077 to 2131363082, and sit apart from the
     * text_input_ icon fields above, which use an underscore and lower values.
     */
    public static int textinput_counter = 2131363077;
    public static int textinput_error = 2131363078;
    public static int textinput_helper_text = 2131363079;
    public static int textinput_placeholder = 2131363080;
    public static int textinput_prefix_text = 2131363081;
    public static int textinput_suffix_text = 2131363082;
    public static int time = 2131363084;
    public static int title = 2131363088;
    public static int titleDividerNoCustom = 2131363090;
    public static int title_template = 2131363091;
    public static int toolbar = 2131363096;
    public static int top = 2131363097;
    public static int topContainer = 2131363101;
    public static int topPanel = 2131363102;
    public static int top_to_bottom = 2131363105;
    public static int touch_outside = 2131363106;
    /**
     * The eight transition_ fields run consecutively from 2131363110 to 2131363117.
     */
    public static int transition_clip = 2131363110;
    public static int transition_current_scene = 2131363111;
    public static int transition_image_transform = 2131363112;
    public static int transition_layout_save = 2131363113;
    public static int transition_pause_alpha = 2131363114;
    public static int transition_position = 2131363115;
    public static int transition_scene_layoutid_cache = 2131363116;
    public static int transition_transform = 2131363117;
    public static int triangle = 2131363122;
    /**
     * tutPager, tut_desc, tut_img, tut_title and tut_video are consecutive, 2131363126 to
     * 2131363130; the blank line after tut_desc does not break the run.
     */
    public static int tutPager = 2131363126;
    public static int tut_desc = 2131363127;

    public static int tut_img = 2131363128;
    public static int tut_title = 2131363129;
    public static int tut_video = 2131363130;
    /**
     * The txt fields ascend with gaps, from txtAd at 2131363152 to txtTitle at 2131363165, so none
     * can be computed from another.
     */
    public static int txtAd = 2131363152;
    public static int txtDesc = 2131363153;

    public static int txtMaybeLater = 2131363157;


    public static int txtTitle = 2131363165;
    public static int txt_dialog = 2131363166;
    public static int txt_title = 2131363167;
    /**
     * typeBoolean, typeNumeric and typeString are three consecutive values, 2131363169 to
     * 2131363171.
     */
    public static int typeBoolean = 2131363169;
    public static int typeNumeric = 2131363170;
    public static int typeString = 2131363171;
    public static int unchecked = 2131363172;
    public static int uniform = 2131363173;
    public static int unlabeled = 2131363174;
    public static int up = 2131363175;
    public static int useLogo = 2131363176;
    public static int vertical_only = 2131363179;
    public static int videoBg = 2131363181;
    public static int view_mock_space_for_icon = 2131363184;
    public static int view_offset_helper = 2131363186;
    public static int view_transition = 2131363188;
    /**
     * The four view_tree_ fields are consecutive, 2131363189 to 2131363192.
     */
    public static int view_tree_lifecycle_owner = 2131363189;
    public static int view_tree_on_back_pressed_dispatcher_owner = 2131363190;
    public static int view_tree_saved_state_registry_owner = 2131363191;
    public static int view_tree_view_model_store_owner = 2131363192;
    public static int visible = 2131363194;
    public static int visible_removing_fragment_view_tag = 2131363195;
    public static int west = 2131363200;
    public static int wide = 2131363202;
    public static int withText = 2131363203;
    public static int with_icon = 2131363204;
    public static int withinBounds = 2131363205;
    public static int worm_dot = 2131363206;
    public static int wrap = 2131363207;
    public static int wrap_content = 2131363208;
    public static int wrap_content_constrained = 2131363209;
    /**
     * x_left and x_right are adjacent values, 2131363210 and 2131363211.
     */
    public static int x_left = 2131363210;
    public static int x_right = 2131363211;
    /**
     * At 2131363218 this is the highest value declared in the class, above every out-of-order
     * entry as well, so a range check by value can take it as the upper bound while no field is
     * reassigned to something larger.
     */
    public static int zugar_image_top = 2131363218;
}
