/*
 * Binds each VipComboModel to a row of the duration package list. The title and description go
 * straight into text views, a non-empty fake_price is shown struck through, and the price gets a
 * currency sign in front of it. The row whose layout position equals selectPosition draws its
 * title and price in opaque white, and every other row uses a translucent white, so the highlight
 * depends only on that one field.
 */
package com.tools.countdown.ui.login.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monitorfy.special.R
import com.tools.countdown.bean.VipComboModel

import unnamed.buildSpannable

class DurationPackageAdapter : BaseQuickAdapter<VipComboModel, BaseViewHolder>(
    R.layout.adapter_duration_package
) {

    /**
     * Index of the highlighted row. convert compares it with holder.layoutPosition and reads it
     * only while a row is bound, so a change shows up only on rows bound afterwards. It starts at
     * 0, the first row.
     */
    var selectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        val clContainer = holder.getView<ConstraintLayout>(R.id.sl_container)
        val llContainer = holder.getView<ShapeLinearLayout>(R.id.ll_container)
        val ivIcon = holder.getView<ImageView>(com.cssq.tools.R.id.iv1)
        val tvPrice = holder.getView<TextView>(R.id.tv_price)
        val tvTopTitle = holder.getView<TextView>(R.id.tv_top_title)
        val tvBottomTitle = holder.getView<TextView>(R.id.tv_bottom_title)
        val tvDesc = holder.getView<TextView>(com.cssq.ad.R.id.tv_desc)

        tvTopTitle.text = item.title
        tvDesc.text = item.desc
        // A null or empty fake_price skips this block, so tvBottomTitle keeps whatever text it
        // already had.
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
            appendSpan("￥") {
            }
            append(item.price ?: "")
        }

        if (selectPosition == holder.layoutPosition) {
            tvTopTitle.setTextColor(Color.parseColor("#FFFFFFFF"))
            tvPrice.setTextColor(Color.parseColor("#FFFFFFFF"))
        } else {
            tvTopTitle.setTextColor(Color.parseColor("#B8FFFFFF"))
            tvPrice.setTextColor(Color.parseColor("#B8FFFFFF"))
        }
    }
}
