package com.tools.countdown.ui.base

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.BaseActivity
import unnamed.VipStatusManager

/**
 * Multi-type list whose item type 0 is an ad row: an empty container that the host screen's feed ad
 * fills while ads are shown. Subclasses register the other types and pass type 0 to [convert].
 */
abstract class BaseAdMultiItemQuickAdapter<T : MultiItemEntity>(viewModel: ViewModel) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Every type except 0 goes to the layouts the subclass registered. Type 0 gets a bare
        // container built in code, with no layout resource.
        if (viewType != 0) return super.onCreateViewHolder(parent, viewType)
        val container = FrameLayout(parent.context)
        // RecyclerView.LayoutParams make the row span the list width. With WRAP_CONTENT, a row
        // with no ad takes no height.
        container.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return BaseViewHolder(container)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val container = holder.itemView as ViewGroup
        // A recycled holder may still hold an earlier ad, so the container is emptied before any
        // new load. When ads are off, the row stays empty.
        container.removeAllViews()
        if (VipStatusManager.status().shouldShowAd()) {
            (container.context as? BaseActivity<*, *>)?.loadAd(container, "feed")
        }
    }
}
