// Stands in for com.chad.library.adapter.base.BaseMultiItemQuickAdapter (BaseRecyclerViewAdapterHelper 3, not served).
package com.chad.library.adapter.base

import android.util.SparseIntArray
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The row layout follows each item's [MultiItemEntity.itemType], registered with [addItemType]. */
abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> : BaseQuickAdapter<T, VH>(0) {
    private val layouts = SparseIntArray()

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    /**
     * Raw position: this stub has no header rows, which the library skips before reading data.
     */
    override fun getItemViewType(position: Int): Int = data[position].itemType

    override fun getLayoutId(viewType: Int): Int {
        val layoutId = layouts.get(viewType)
        check(layoutId != 0) { "No layout for item type $viewType: call addItemType first" }
        return layoutId
    }
}
