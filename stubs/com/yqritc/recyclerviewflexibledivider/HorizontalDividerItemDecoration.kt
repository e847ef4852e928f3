// Stands in for com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration (flexible-divider library, not served).
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A horizontal divider of [size] px in [color] below every row but the last. */
class HorizontalDividerItemDecoration private constructor(private val size: Int, color: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            val top = child.bottom + child.translationY
            c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + size, paint)
        }
    }

    /**
     * Context is never read here, so a divider built without size and color is 0 px and
     * transparent, whereas the library falls back to the theme's list divider.
     */
    class Builder(context: Context) {
        private var size = 0
        private var color = 0

        fun size(size: Int): Builder = apply { this.size = size }

        fun color(color: Int): Builder = apply { this.color = color }

        fun build(): HorizontalDividerItemDecoration = HorizontalDividerItemDecoration(size, color)
    }
}
