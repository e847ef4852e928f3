/*
 * Binds VipComboModel entries to VIP plan rows using the same selectPosition highlight as the
 * duration package list, but the highlight also changes the row's shape background. The title and
 * price come from the item, and a non-empty fake_price gets a strikethrough span. The selected row
 * gets its own fill colour and a thicker stroke.
 */
package com.tools.countdown.ui.login.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.TextView

import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monitorfy.special.R
import com.tools.countdown.bean.VipComboModel

import unnamed.ColorUtil
import unnamed.buildSpannable

class VipAdapter : BaseQuickAdapter<VipComboModel, BaseViewHolder>(
    R.layout.item_vip_info
) {

    /**
     * Row index treated as selected. convert compares it with holder.layoutPosition, so a row
     * shows a change only when it is bound again.
     */
    var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        val slContainer = holder.getView<ShapeLinearLayout>(R.id.sl_container)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val tvBottomTitle = holder.getView<TextView>(R.id.tv_bottom_title)

        tvTopTitle.text = item.title
        if (!item.fake_price.isNullOrEmpty()) {
            val spannableString = SpannableString(item.fake_price)
            val strikethroughSpan = StrikethroughSpan()
            spannableString.setSpan(
                strikethroughSpan,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvBottomTitle.text = spannableString
        }
        tvPrice.text = buildSpannable {
            append(item.price ?: "")
        }
        // This runs for every row, not only when fake_price is set, so the bottom title is struck
        // through by the paint flag as well as by the span when one exists.
        tvBottomTitle.paintFlags = tvBottomTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        if (selectPosition == holder.layoutPosition) {
            // Each call in this chain is null-safe, so a null shapeBuilder leaves the background
            // unchanged. The selected row gets stroke width 2, and the other rows get 1.
            slContainer.shapeBuilder?.solidColor(ColorUtil.parse("#FF82FFFF"))
                ?.strokeWidth(2)
                ?.strokeColor(ColorUtil.parse("#FF0C0D16"))
                ?.applyTo(slContainer)

            tvTopTitle.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            slContainer.shapeBuilder?.solidColor(ColorUtil.parse("#FFFFFF"))
                ?.strokeWidth(1)
                ?.strokeColor(ColorUtil.parse("#33FFFFFF"))
                ?.applyTo(slContainer)

            tvTopTitle.setTextColor(Color.parseColor("#B8FFFFFF"))
        }
    }
}
