/*
 * Holds named int identifiers for drawables as compile-time constants; the private constructor
 * keeps the class from being instantiated, so it only groups the values.
 */
package com.dramero.ali;

public final class R$drawable {
    /**
     * Each value is set inline, so it is a compile-time constant that the compiler may copy into
     * classes that read it; changing one means recompiling those readers.
     */
    public static final int ic_launcher_background = 2131231182;

    public static final int ic_launcher_foreground = 2131231183;

    public static final int ic_login_wx = 2131231196;

    public static final int icon_arrow_gray = 2131231396;

    public static final int icon_back_black = 2131231400;

    public static final int icon_car = 2131231402;

    public static final int icon_utils_position = 2131231470;

    public static final int shape_login_other_left = 2131232079;

    public static final int shape_login_other_right = 2131232080;

    public static final int shape_main_xx_bg = 2131232086;

    public static final int traffic_restriction_add_city_icon = 2131232162;

    public static final int traffic_restriction_item_bg_icon = 2131232163;

    public static final int traffic_restriction_line_1 = 2131232164;

    public static final int traffic_restriction_line_2 = 2131232165;

    private R$drawable() {
    }
}
