/*
 * Collects named int constants for layout entries so that other code can refer to each entry by a
 * field name rather than a raw number. The class holds values only and has no behaviour or mutable
 * state. Most fields are compile-time constants, which javac copies into any class that reads
 * them. A few are blank finals set in the static block, so reading one of those makes this class
 * initialize and returns the value stored at run time.
 */
package com.bytedance.gromore;

public final class R$layout {

    /**
     * The private constructor, together with the final class, keeps the type a pure holder:
     * nothing can instantiate or subclass it, and every member is static.
     */
    private R$layout() {
    }
    /**
     * These fifteen notification fields run consecutively from 2131567434 to 2131567448, one
     * apart. A new entry in this group should keep its value distinct from every other field in
     * the class, since two names sharing a value could not be told apart by comparison.
     */
    public static final int notification_action = 2131567434;
    public static final int notification_action_tombstone = 2131567435;
    public static final int notification_media_action = 2131567436;
    public static final int notification_media_cancel_action = 2131567437;
    public static final int notification_template_big_media = 2131567438;
    public static final int notification_template_big_media_custom = 2131567439;
    public static final int notification_template_big_media_narrow = 2131567440;
    public static final int notification_template_big_media_narrow_custom = 2131567441;
    public static final int notification_template_custom_big = 2131567442;
    public static final int notification_template_icon_group = 2131567443;
    public static final int notification_template_lines_media = 2131567444;
    public static final int notification_template_media = 2131567445;
    public static final int notification_template_media_custom = 2131567446;
    public static final int notification_template_part_chronometer = 2131567447;
    public static final int notification_template_part_time = 2131567448;
    /**
     * The abc_ group is a separate consecutive run, from 2131558417 up to 2131558444, well below
     * the notification range above.
     */
    public static final int abc_action_bar_title_item = 2131558417;
    public static final int abc_action_bar_up_container = 2131558418;
    public static final int abc_action_menu_item_layout = 2131558419;
    public static final int abc_action_menu_layout = 2131558420;
    public static final int abc_action_mode_bar = 2131558421;
    public static final int abc_action_mode_close_item_material = 2131558422;
    public static final int abc_activity_chooser_view = 2131558423;
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    public static final int abc_alert_dialog_material = 2131558426;
    public static final int abc_alert_dialog_title_material = 2131558427;
    public static final int abc_cascading_menu_item_layout = 2131558428;
    public static final int abc_dialog_title_material = 2131558429;
    public static final int abc_expanded_menu_layout = 2131558430;
    public static final int abc_list_menu_item_checkbox = 2131558431;
    public static final int abc_list_menu_item_icon = 2131558432;
    public static final int abc_list_menu_item_layout = 2131558433;
    public static final int abc_list_menu_item_radio = 2131558434;
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    public static final int abc_popup_menu_item_layout = 2131558436;
    public static final int abc_screen_content_include = 2131558437;
    public static final int abc_screen_simple = 2131558438;
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    public static final int abc_screen_toolbar = 2131558440;
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    public static final int abc_search_view = 2131558442;
    public static final int abc_select_dialog_material = 2131558443;
    public static final int abc_tooltip = 2131558444;
    /**
     * These four fields and live_init_progress_dialog have no initializer, so they are blank
     * finals that the static block must assign exactly once. Dropping or repeating an assignment
     * there is a compile error.
     */
    public static final int ttdownloader_activity_app_detail_info;
    public static final int ttdownloader_activity_app_privacy_policy;
    public static final int ttdownloader_dialog_appinfo;
    public static final int ttdownloader_dialog_select_operation;
    public static final int ttdownloader_item_permission = 2131567527;
    public static final int tt_appdownloader_notification_layout = 2131567522;
    public static final int live_init_progress_dialog;
    public static final int select_dialog_item_material = 2131567497;
    public static final int select_dialog_multichoice_material = 2131567498;
    public static final int select_dialog_singlechoice_material = 2131567499;
    public static final int support_simple_spinner_dropdown_item = 2131567502;

    static {
        // Because this value and the four below come from the static block rather than the
        // declarations, they are not constant expressions. A switch case label cannot use them,
        // and other classes read the stored field instead of an inlined copy.
        live_init_progress_dialog = 2131558981;

        ttdownloader_activity_app_detail_info = 2131567523;
        ttdownloader_activity_app_privacy_policy = 2131567524;
        ttdownloader_dialog_appinfo = 2131567525;
        ttdownloader_dialog_select_operation = 2131567526;
    }
}
