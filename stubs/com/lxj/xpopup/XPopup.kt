// Stands in for com.lxj.xpopup.XPopup (XPopup library, not served): an attach list shown as a popup menu at a view.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.PopupMenu

object XPopup {
    class Builder(private val context: Context) {
        private var atView: View? = null

        fun atView(view: View): Builder = apply { atView = view }

        /** A list under the [atView] anchor; a tap calls [listener] with the position and text. */
        fun asAttachList(data: Array<String>, iconIds: IntArray?, listener: (Int, String) -> Unit): PopupMenu {
            val popup = PopupMenu(context, checkNotNull(atView) { "atView first" })
            data.forEachIndexed { i, text ->
                val item = popup.menu.add(0, i, i, text)
                iconIds?.getOrNull(i)?.let { item.setIcon(it) }
            }
            popup.setOnMenuItemClickListener { item ->
                listener(item.itemId, data[item.itemId])
                true
            }
            return popup
        }
    }
}
