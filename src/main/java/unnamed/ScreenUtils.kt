package unnamed

import android.content.res.Resources

object ScreenUtils {
    /**
     * System resources give the default display's full width in pixels, not the width of one
     * window.
     */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
