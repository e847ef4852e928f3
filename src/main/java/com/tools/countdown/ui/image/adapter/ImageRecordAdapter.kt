/*
 * Fills list rows with image records: type 0 rows go to the base adapter, and type 3 rows show a
 * record's day, date, description and cover, with taps sent to the listener given at construction.
 */
package com.tools.countdown.ui.image.adapter

import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.monitorfy.special.R
import com.tools.countdown.ui.base.BaseAdMultiItemQuickAdapter
import com.tools.countdown.ui.image.viewmodel.ImageViewModel

import unnamed.ImageItem
import unnamed.RecordingActionListener
import unnamed.TimeFormatter

class ImageRecordAdapter(viewModel: ImageViewModel, private val onRecordingActionListener: RecordingActionListener) :
    BaseAdMultiItemQuickAdapter<ImageItem>(viewModel) {

    init {
        // Maps type 3 to its row layout so the base adapter can inflate it before convert runs.
        addItemType(3, R.layout.item_image_info)
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        when (item.itemType) {
            // item type 0 is rendered by the base adapter
            0 -> {
                super.convert(holder, item)
            }

            3 -> {
                val imageDesc = holder.getView<TextView>(R.id.tv_image_desc)
                val day = holder.getView<TextView>(R.id.tv_today)
                val date = holder.getView<TextView>(R.id.tv_date)
                val image = holder.getView<RoundedImageView>(R.id.iv_image_cover)
                // A missing entity falls back to timestamp 0 for both day and date.
                day.text = TimeFormatter.formatDay(item.entity?.createTimestamp ?: 0L)
                date.text = TimeFormatter.formatDate(item.entity?.createTimestamp ?: 0L)
                imageDesc.text = item.entity?.fileDesc ?: ""
                // Any load failure shows the app logo; centerCrop fills the rounded view's bounds.
                Glide.with(image)
                    .load(item.entity?.filePath ?: "")
                    .error(R.drawable.icon_app_logo)
                    .centerCrop()
                    .into(image)
                // Set on every bind because holders are recycled; otherwise a reused row would
                // report its previous item.
                holder.itemView.setOnClickListener { onRecordingActionListener.onItemClick(item) }
            }
        }
    }
}
