/*
 * Converts dp to pixels with the system density: 10 dp at 2.75 gives 28.
 */
package unnamed

import android.content.res.Resources

object DensityUtils {
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
