package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardHelper {
    /** Puts [text] on the clipboard, through the app context, as callers pass none. */
    fun copy(text: String) {
        val clipboard = KeyValueStore.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label and replaces whatever the clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
