/*
 * Holds one string identifier, assigned at class initialization, not inline.
 */
package com.dramero.privacy_dialog;

public final class R$string {
    public static final int app_name;

    static {
        app_name = 2131886154;
    }

    private R$string() {
    }
}
