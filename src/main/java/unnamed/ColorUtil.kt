/*
 * Wraps Color.parseColor; a malformed string throws IllegalArgumentException.
 */
package unnamed

import android.graphics.Color

object ColorUtil {
    fun parse(color: String): Int = Color.parseColor(color)
}
