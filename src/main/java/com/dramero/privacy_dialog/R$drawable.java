/*
 * Holds drawable identifiers. Two of them are assigned in the static block rather than inline, so
 * unlike the others they are not compile-time constants and readers fetch them at runtime.
 */
package com.dramero.privacy_dialog;

public final class R$drawable {
    public static final int icon_privacy_check;

    public static final int icon_privacy_check_strict = 2131231439;

    public static final int icon_privacy_dialog_imei = 2131231440;

    public static final int icon_privacy_dialog_sdk = 2131231441;

    public static final int icon_privacy_no_check;

    public static final int icon_privacy_no_check_strict = 2131231443;

    public static final int privacy_test = 2131231938;

    static {
        icon_privacy_check = 2131231438;
        icon_privacy_no_check = 2131231442;
    }

    private R$drawable() {
    }
}
