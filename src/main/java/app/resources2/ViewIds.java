/*
 * Holds int view-ID constants for findViewById. The adapters here use app_img, ll_mainlay and
 * tv_package_name to find each row's image, container and title. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed value reaches
 * those classes only after they are recompiled. Values strictly increase down the list, so no two
 * names share an ID. findViewById returns null when the inflated layout has no view with the
 * requested ID.
 */
package app.resources2;

/**
 * Has only static fields, so callers read ViewIds.name directly and never need an instance.
 */
public final class ViewIds {
    /**
     * Smallest value in the table; each later entry is larger than the one before it.
     */
    public static final int action_bar = 2131296295;
    public static final int action_bar_activity_content = 2131296296;
    public static final int action_bar_container = 2131296297;
    public static final int action_bar_root = 2131296298;
    public static final int action_bar_spinner = 2131296299;
    public static final int action_bar_subtitle = 2131296300;
    public static final int action_bar_title = 2131296301;
    public static final int action_container = 2131296302;
    public static final int action_context_bar = 2131296303;
    public static final int action_divider = 2131296304;
    public static final int action_image = 2131296305;
    public static final int action_menu_divider = 2131296306;
    public static final int action_menu_presenter = 2131296307;
    public static final int action_mode_bar = 2131296308;
    public static final int action_mode_bar_stub = 2131296309;
    public static final int action_mode_close_button = 2131296310;
    public static final int action_text = 2131296311;
    public static final int actions = 2131296312;
    public static final int activity_chooser_view_content = 2131296313;
    /**
     * Values are not consecutive: activity_chooser_view_content is 2131296313 and this is
     * 2131296315, skipping 2131296314. A new name therefore cannot get its number by counting from
     * a neighbour.
     */
    public static final int ad_recycler = 2131296315;
    public static final int add = 2131296316;
    public static final int alertTitle = 2131296320;
    /**
     * Used as appImage by both AdViewHolder and ExitAdViewHolder, so it must match the image
     * view's ID in both item_ad and item_exit_ad. The ImageView found this way is the target of
     * the image-loading chain in onBindViewHolder.
     */
    public static final int app_img = 2131296324;
    public static final int async = 2131296325;
    public static final int blocking = 2131296330;
    public static final int bottom = 2131296331;
    public static final int btn_close = 2131296338;
    public static final int btn_rate_us = 2131296339;
    public static final int buttonPanel = 2131296340;
    public static final int checkbox = 2131296346;
    public static final int chronometer = 2131296348;
    public static final int close_img = 2131296351;
    public static final int content = 2131296354;
    public static final int contentPanel = 2131296355;
    public static final int custom = 2131296357;
    public static final int customPanel = 2131296358;
    public static final int decor_content_parent = 2131296360;
    public static final int default_activity_button = 2131296361;
    public static final int edit_query = 2131296372;
    public static final int end = 2131296374;
    public static final int expand_activities_button = 2131296378;
    public static final int expanded_menu = 2131296379;
    public static final int forever = 2131296385;
    public static final int give_us_a_review_landmine_button = 2131296387;
    public static final int give_us_a_review_landmine_main_layout = 2131296388;
    public static final int give_us_a_review_landmine_text_1 = 2131296389;
    public static final int give_us_a_review_landmine_text_2 = 2131296390;
    public static final int glide_custom_view_target_tag = 2131296391;
    public static final int gone = 2131296392;
    public static final int group_divider = 2131296394;
    public static final int home = 2131296397;
    public static final int icon = 2131296400;
    public static final int icon_group = 2131296401;
    public static final int image = 2131296404;
    public static final int img_ad = 2131296406;
    public static final int img_add = 2131296407;
    public static final int img_appIcon = 2131296408;
    public static final int img_banner = 2131296411;
    public static final int img_close = 2131296412;
    public static final int img_install_now = 2131296413;
    public static final int info = 2131296414;
    public static final int invisible = 2131296415;
    public static final int italic = 2131296416;
    public static final int item_touch_helper_previous_elevation = 2131296417;
    public static final int left = 2131296424;
    public static final int line1 = 2131296427;
    public static final int line3 = 2131296429;
    public static final int listMode = 2131296433;
    public static final int list_item = 2131296434;
    public static final int ll_bottom = 2131296435;
    /**
     * Used as mainLayout in both view holders. AnimateAdRunnable and AnimateItemRunnable call
     * startAnimation on that view, so if a row layout lacks this ID, the delayed runnable throws
     * NullPointerException 500 ms after binding.
     */
    public static final int ll_mainlay = 2131296436;
    public static final int ll_top = 2131296437;
    public static final int message = 2131296440;
    public static final int more_app_recycler = 2131296443;
    public static final int multiply = 2131296446;
    public static final int none = 2131296450;
    public static final int normal = 2131296451;
    public static final int notification_background = 2131296452;
    public static final int notification_main_column = 2131296453;
    public static final int notification_main_column_container = 2131296454;
    public static final int packed = 2131296458;
    public static final int parent = 2131296460;
    public static final int parentPanel = 2131296461;
    public static final int percent = 2131296463;
    public static final int progress_circular = 2131296466;
    public static final int progress_horizontal = 2131296467;
    public static final int radio = 2131296468;
    public static final int right = 2131296474;
    public static final int right_icon = 2131296475;
    public static final int right_side = 2131296476;
    public static final int screen = 2131296481;
    public static final int scrollIndicatorDown = 2131296483;
    public static final int scrollIndicatorUp = 2131296484;
    public static final int scrollView = 2131296485;
    public static final int search_badge = 2131296487;
    public static final int search_bar = 2131296488;
    public static final int search_button = 2131296489;
    public static final int search_close_btn = 2131296490;
    public static final int search_edit_frame = 2131296491;
    public static final int search_go_btn = 2131296492;
    public static final int search_mag_icon = 2131296493;
    public static final int search_plate = 2131296494;
    public static final int search_src_text = 2131296495;
    public static final int search_voice_btn = 2131296496;
    public static final int select_dialog_listview = 2131296497;
    public static final int shortcut = 2131296500;
    public static final int spacer = 2131296509;
    public static final int split_action_bar = 2131296510;
    public static final int spread = 2131296511;
    public static final int spread_inside = 2131296512;
    public static final int src_atop = 2131296513;
    public static final int src_in = 2131296514;
    public static final int src_over = 2131296515;
    public static final int start = 2131296517;
    public static final int submenuarrow = 2131296519;
    public static final int submit_area = 2131296520;
    public static final int tabMode = 2131296521;
    public static final int tag_transition_group = 2131296527;
    public static final int tag_unhandled_key_event_manager = 2131296528;
    public static final int tag_unhandled_key_listeners = 2131296529;
    public static final int text = 2131296531;
    public static final int text2 = 2131296533;
    public static final int textSpacerNoButtons = 2131296534;
    public static final int textSpacerNoTitle = 2131296535;
    public static final int time = 2131296543;
    public static final int title = 2131296544;
    public static final int titleDividerNoCustom = 2131296545;
    public static final int title_template = 2131296546;
    public static final int top = 2131296547;
    public static final int topPanel = 2131296548;
    public static final int tv_appName = 2131296555;
    public static final int tv_desc = 2131296556;
    /**
     * Both adapters use the view found here to show AdItem.name, not packageName. If the row
     * layout lacks this ID, setText in onBindViewHolder throws for every row.
     */
    public static final int tv_package_name = 2131296557;
    public static final int tv_title = 2131296558;
    public static final int uniform = 2131296577;
    public static final int up = 2131296579;
    public static final int wrap = 2131296585;
    /**
     * Largest value, 2131296586. With action_bar at 2131296295, the table covers a range of 292
     * values but holds 138 names, so most values in the range have no name here.
     */
    public static final int wrap_content = 2131296586;
}
