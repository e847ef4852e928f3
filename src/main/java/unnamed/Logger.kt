/*
 * Forwards debug messages to Android's Log under the caller's tag.
 */
package unnamed

import android.util.Log

object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
