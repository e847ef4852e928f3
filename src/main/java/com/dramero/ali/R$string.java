/*
 * Holds one compile-time constant string identifier in an uninstantiable class.
 */
package com.dramero.ali;

public final class R$string {
    public static final int app_name = 2131886154;

    private R$string() {
    }
}
