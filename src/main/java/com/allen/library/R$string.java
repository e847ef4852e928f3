/*
 * Declares a holder of named int constants, one per string key, so other code can refer to each
 * string by a symbol instead of a bare number. The class has no state or behavior. It cannot be
 * instantiated, and every member is a public static final int set to a literal. Java copies such
 * compile-time constants into each class that reads them when that class is compiled. A change to
 * a number here therefore reaches other code only after that code is recompiled.
 */
package com.allen.library;

public final class R$string {

    /**
     * The private, empty constructor is the only constructor, so no instance can be created from
     * outside. All access goes through the static fields.
     */
    private R$string() {
    }

    /**
     * Each value is a distinct literal. Down the list the numbers rise in the same order as the
     * alphabetical names, starting here at 2131886097 and rising by one per entry through this
     * first group.
     */
    public static final int abc_action_bar_home_description = 2131886097;
    public static final int abc_action_bar_up_description = 2131886098;
    public static final int abc_action_menu_overflow_description = 2131886099;
    public static final int abc_action_mode_done = 2131886100;
    public static final int abc_activity_chooser_view_see_all = 2131886101;
    public static final int abc_activitychooserview_choose_application = 2131886102;
    public static final int abc_capital_off = 2131886103;
    public static final int abc_capital_on = 2131886104;
    public static final int abc_menu_alt_shortcut_label = 2131886105;
    public static final int abc_menu_ctrl_shortcut_label = 2131886106;
    public static final int abc_menu_delete_shortcut_label = 2131886107;
    public static final int abc_menu_enter_shortcut_label = 2131886108;
    public static final int abc_menu_function_shortcut_label = 2131886109;
    public static final int abc_menu_meta_shortcut_label = 2131886110;
    public static final int abc_menu_shift_shortcut_label = 2131886111;
    public static final int abc_menu_space_shortcut_label = 2131886112;
    public static final int abc_menu_sym_shortcut_label = 2131886113;
    public static final int abc_prepend_shortcut_label = 2131886114;
    public static final int abc_search_hint = 2131886115;
    public static final int abc_searchview_description_clear = 2131886116;
    public static final int abc_searchview_description_query = 2131886117;
    public static final int abc_searchview_description_search = 2131886118;
    public static final int abc_searchview_description_submit = 2131886119;
    public static final int abc_searchview_description_voice = 2131886120;
    public static final int abc_shareactionprovider_share_with = 2131886121;
    public static final int abc_shareactionprovider_share_with_application = 2131886122;
    public static final int abc_toolbar_collapse_description = 2131886123;
    /**
     * The consecutive run breaks here. The previous entry is 2131886123 and this one is
     * 2131886154, so 30 values are skipped. Several later entries also jump, so neighbouring names
     * need not have neighbouring numbers.
     */
    public static final int app_name = 2131886154;
    public static final int appbar_scrolling_view_behavior = 2131886156;
    public static final int bottom_sheet_behavior = 2131886169;
    public static final int character_counter_content_description = 2131886175;
    public static final int character_counter_overflowed_content_description = 2131886176;
    public static final int character_counter_pattern = 2131886177;
    public static final int chip_text = 2131886178;
    public static final int clear_text_end_icon_content_description = 2131886179;
    public static final int error_icon_content_description = 2131886189;
    public static final int exposed_dropdown_menu_content_description = 2131886200;
    public static final int fab_transformation_scrim_behavior = 2131886201;
    public static final int fab_transformation_sheet_behavior = 2131886202;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886212;
    public static final int icon_content_description = 2131886213;
    public static final int item_view_role_description = 2131886215;
    /**
     * Another jump, from 2131886215 to 2131886321. Adding an offset to one constant to reach
     * another does not hold across such gaps, so each value has to be read through its own name.
     */
    public static final int material_slider_range_end = 2131886321;
    public static final int material_slider_range_start = 2131886322;
    /**
     * From here the values run consecutively, one apart, from 2131886331 through 2131886365,
     * matching the alphabetical order of the names.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886331;
    public static final int mtrl_chip_close_icon_content_description = 2131886332;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886333;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886334;
    public static final int mtrl_picker_a11y_next_month = 2131886335;
    public static final int mtrl_picker_a11y_prev_month = 2131886336;
    public static final int mtrl_picker_announce_current_selection = 2131886337;
    public static final int mtrl_picker_cancel = 2131886338;
    public static final int mtrl_picker_confirm = 2131886339;
    public static final int mtrl_picker_date_header_selected = 2131886340;
    public static final int mtrl_picker_date_header_title = 2131886341;
    public static final int mtrl_picker_date_header_unselected = 2131886342;
    public static final int mtrl_picker_day_of_week_column_header = 2131886343;
    public static final int mtrl_picker_invalid_format = 2131886344;
    public static final int mtrl_picker_invalid_format_example = 2131886345;
    public static final int mtrl_picker_invalid_format_use = 2131886346;
    public static final int mtrl_picker_invalid_range = 2131886347;
    public static final int mtrl_picker_navigate_to_year_description = 2131886348;
    public static final int mtrl_picker_out_of_range = 2131886349;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886350;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886351;
    public static final int mtrl_picker_range_header_selected = 2131886352;
    public static final int mtrl_picker_range_header_title = 2131886353;
    public static final int mtrl_picker_range_header_unselected = 2131886354;
    public static final int mtrl_picker_save = 2131886355;
    public static final int mtrl_picker_text_input_date_hint = 2131886356;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886357;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886358;
    public static final int mtrl_picker_text_input_day_abbr = 2131886359;
    public static final int mtrl_picker_text_input_month_abbr = 2131886360;
    public static final int mtrl_picker_text_input_year_abbr = 2131886361;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886362;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886363;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886364;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886365;
    /**
     * The numbering leaps from 2131886365 to 2131886672, skipping 306 values. The five constants
     * from here onward run consecutively again through 2131886676.
     */
    public static final int password_toggle_content_description = 2131886672;
    public static final int path_password_eye = 2131886673;
    public static final int path_password_eye_mask_strike_through = 2131886674;
    public static final int path_password_eye_mask_visible = 2131886675;
    public static final int path_password_strike_through = 2131886676;
    public static final int search_menu_title = 2131886788;
    /**
     * This is the last and largest value in the class, 2131886808, following a jump from
     * 2131886788. All members are int, and every value shown stays below Integer.MAX_VALUE
     * (2147483647), so none overflow.
     */
    public static final int status_bar_notification_info_overflow = 2131886808;
}
