/*
 * Holds layout identifiers for the privacy dialogs and their permission item rows. Most are
 * assigned in the static block. item_privacy15_permission, item_privacy1_permission,
 * item_privacy1_permission_row and item_privacy8_permission are set inline and are compile-time
 * constants.
 */
package com.dramero.privacy_dialog;

public final class R$layout {
    /**
     * The seventeen data-bound layouts are keyed by these ids in both lookup tables of
     * DataBinderMapperImpl. Because these fields are not constants, that class switches on its own
     * local numbers instead.
     */
    public static final int dialog_privacy_1;

    public static final int dialog_privacy_11;

    public static final int dialog_privacy_12;

    public static final int dialog_privacy_13;

    public static final int dialog_privacy_15;

    public static final int dialog_privacy_2;

    public static final int dialog_privacy_3;

    public static final int dialog_privacy_4;

    public static final int dialog_privacy_5;

    public static final int dialog_privacy_6;

    public static final int dialog_privacy_7;

    public static final int dialog_privacy_8;

    public static final int dialog_privacy_9;

    public static final int h_privacy_ok;

    public static final int h_privacy_ok_strict;

    public static final int item_privacy15_permission = 2131558749;

    public static final int item_privacy1_permission = 2131558750;

    public static final int item_privacy1_permission_row = 2131558751;

    public static final int item_privacy6_permission;

    public static final int item_privacy8_permission = 2131558753;

    public static final int privacy_ok;

    public static final int privacy_ok_strict;

    static {
        // Renaming or removing one of these fields breaks the lookup tables in
        // DataBinderMapperImpl, which read the values when they are built.
        dialog_privacy_1 = 2131558628;
        dialog_privacy_11 = 2131558629;
        dialog_privacy_12 = 2131558630;
        dialog_privacy_13 = 2131558631;
        dialog_privacy_15 = 2131558632;
        dialog_privacy_2 = 2131558633;
        dialog_privacy_3 = 2131558634;
        dialog_privacy_4 = 2131558635;
        dialog_privacy_5 = 2131558636;
        dialog_privacy_6 = 2131558637;
        dialog_privacy_7 = 2131558638;
        dialog_privacy_8 = 2131558639;
        dialog_privacy_9 = 2131558640;
        h_privacy_ok = 2131558703;
        h_privacy_ok_strict = 2131558704;
        item_privacy6_permission = 2131558752;
        privacy_ok = 2131567473;
        privacy_ok_strict = 2131567474;
    }

    private R$layout() {
    }
}
