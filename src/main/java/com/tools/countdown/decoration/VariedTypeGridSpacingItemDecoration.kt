/*
 * Works like the single-span decoration but asks the SpanSizeLookup for each item's start column,
 * span count and row. A wide item therefore gets one left offset and one right offset that span
 * all of its columns.
 */
package com.tools.countdown.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Like [GridSpacingItemDecoration], for grids whose items take different numbers of spans ([lookup]). */
class VariedTypeGridSpacingItemDecoration(
    private val lookup: GridLayoutManager.SpanSizeLookup,
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = lookup.getSpanIndex(position, spanCount)
        val size = lookup.getSpanSize(position)
        val row = lookup.getSpanGroupIndex(position, spanCount)
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount
            // The right offset uses column+size so that it meets the next item's left offset. With
            // spanCount 4, spacing 40 and span sizes 1, 2, 1, the left/right offsets are 40/10,
            // 30/30 and 10/40, so each inner gap is 40.
            outRect.right = (column + size) * spacing / spanCount
            if (row == 0) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + size) * spacing / spanCount
            if (row > 0) outRect.top = spacing
        }
    }
}
