/*
 * Holds named int identifiers for colors as compile-time constants, in a class whose only
 * constructor is private so it cannot be instantiated.
 */
package com.dramero.ali;

public final class R$color {
    public static final int black = 2131099708;

    public static final int colorTheme = 2131099757;

    public static final int color_333333 = 2131099768;

    public static final int purple_200 = 2131100479;

    public static final int purple_500 = 2131100480;

    public static final int purple_700 = 2131100481;

    public static final int teal_200 = 2131100510;

    public static final int teal_700 = 2131100511;

    public static final int white = 2131100558;

    private R$color() {
    }
}
