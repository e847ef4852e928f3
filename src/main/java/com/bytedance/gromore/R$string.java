/*
 * Collects named int constants for string entries, so callers can pass a field name where an int
 * identifier is expected. The class stores these values and keeps no other state. Every field
 * except live_in_loading_failed is initialized at its declaration and so is a compile-time
 * constant that is inlined into readers. live_in_loading_failed is a blank final assigned by the
 * static block that sits between the field declarations. Static initializers run in textual order,
 * but because the other fields are constants, their values do not depend on where that block is
 * placed.
 */
package com.bytedance.gromore;

public final class R$string {

    /**
     * Private so the holder can never be instantiated; with the final modifier, it also cannot be
     * extended.
     */
    private R$string() {
    }

    /**
     * The abc_ entries form one unbroken run from 2131886097 to 2131886123, each value one more
     * than the last.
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
     * live_in_loading is 2131886278, and the failure variant assigned in the static block is
     * 2131886279, which keeps the pair adjacent.
     */
    public static final int live_in_loading = 2131886278;
    /**
     * Left blank so that the static block supplies the value. As a result it is not a constant
     * variable and cannot appear as a case label in a switch.
     */
    public static final int live_in_loading_failed;
    public static final int search_menu_title = 2131886788;

    static {
        // This must stay the only assignment to the blank final: a second assignment, or none at
        // all, fails compilation.
        live_in_loading_failed = 2131886279;
    }

    /**
     * Values jump here, from search_menu_title at 2131886788 to 2131886808, so the fields do not
     * form one continuous sequence. Deriving one identifier by adding an offset to another only
     * holds inside a consecutive run.
     */
    public static final int status_bar_notification_info_overflow = 2131886808;
    /**
     * The tt_appdownloader group runs without gaps from 2131886817 to 2131886865, forty-nine
     * entries. Every value in the class is distinct, so each value maps back to exactly one field
     * name.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131886817;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131886818;
    public static final int tt_appdownloader_button_start_now = 2131886819;
    public static final int tt_appdownloader_download_percent = 2131886820;
    public static final int tt_appdownloader_download_remaining = 2131886821;
    public static final int tt_appdownloader_download_unknown_title = 2131886822;
    public static final int tt_appdownloader_duration_hours = 2131886823;
    public static final int tt_appdownloader_duration_minutes = 2131886824;
    public static final int tt_appdownloader_duration_seconds = 2131886825;
    public static final int tt_appdownloader_jump_unknown_source = 2131886826;
    public static final int tt_appdownloader_label_cancel = 2131886827;
    public static final int tt_appdownloader_label_cancel_directly = 2131886828;
    public static final int tt_appdownloader_label_ok = 2131886829;
    public static final int tt_appdownloader_label_reserve_wifi = 2131886830;
    public static final int tt_appdownloader_notification_download = 2131886831;
    public static final int tt_appdownloader_notification_download_complete_open = 2131886832;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131886833;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131886834;
    public static final int tt_appdownloader_notification_download_continue = 2131886835;
    public static final int tt_appdownloader_notification_download_delete = 2131886836;
    public static final int tt_appdownloader_notification_download_failed = 2131886837;
    public static final int tt_appdownloader_notification_download_install = 2131886838;
    public static final int tt_appdownloader_notification_download_open = 2131886839;
    public static final int tt_appdownloader_notification_download_pause = 2131886840;
    public static final int tt_appdownloader_notification_download_restart = 2131886841;
    public static final int tt_appdownloader_notification_download_resume = 2131886842;
    public static final int tt_appdownloader_notification_download_space_failed = 2131886843;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131886844;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131886845;
    public static final int tt_appdownloader_notification_downloading = 2131886846;
    public static final int tt_appdownloader_notification_install_finished_open = 2131886847;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131886848;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131886849;
    public static final int tt_appdownloader_notification_no_internet_error = 2131886850;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131886851;
    public static final int tt_appdownloader_notification_paused_in_background = 2131886852;
    public static final int tt_appdownloader_notification_pausing = 2131886853;
    public static final int tt_appdownloader_notification_prepare = 2131886854;
    public static final int tt_appdownloader_notification_request_btn_no = 2131886855;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131886856;
    public static final int tt_appdownloader_notification_request_message = 2131886857;
    public static final int tt_appdownloader_notification_request_title = 2131886858;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131886859;
    public static final int tt_appdownloader_resume_in_wifi = 2131886860;
    public static final int tt_appdownloader_tip = 2131886861;
    public static final int tt_appdownloader_wifi_recommended_body = 2131886862;
    public static final int tt_appdownloader_wifi_recommended_title = 2131886863;
    public static final int tt_appdownloader_wifi_required_body = 2131886864;
    public static final int tt_appdownloader_wifi_required_title = 2131886865;

}
