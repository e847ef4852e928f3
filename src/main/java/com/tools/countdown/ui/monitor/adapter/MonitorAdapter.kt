/*
 * Binds a grid of monitor items and forwards taps on them to a MonitorListener. Three layouts are
 * registered: an empty placeholder (type 2), an add button (type 1) and a camera tile (type 3).
 * convert chooses the binding by itemType. Type 0 goes to the base adapter, and type 2 gets no
 * binding here. spanSizeLookup is meant to be set on the GridLayoutManager so that only camera
 * tiles share a row.
 */
package com.tools.countdown.ui.monitor.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monitorfy.special.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.base.BaseAdMultiItemQuickAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import unnamed.MonitorItem
import unnamed.MonitorListener

class MonitorAdapter(
    viewModel: MonitorViewModel,
    private val monitorListener: MonitorListener
) : BaseAdMultiItemQuickAdapter<MonitorItem>(viewModel) {

    init {
        addItemType(2, R.layout.adapter_monitor_empty)

        addItemType(1, R.layout.adapter_add_monitor)
        addItemType(3, R.layout.adapter_monitor_item)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder always calls back with the
     * camera of the item it now shows.
     */
    override fun convert(holder: BaseViewHolder, item: MonitorItem) {
        when (item.itemType) {
            3 -> {
                item.camera?.let { camera ->
                    holder.setText(R.id.tv_monitor_name, camera.name)
                    holder.itemView.setOnClickListener {
                        onCameraItemClick(camera, it)
                    }
                    holder.getView<View>(R.id.iv_rename).setOnClickListener {
                        onRenameCameraClick(camera, it)
                    }
                    holder.getView<View>(R.id.iv_delete).setOnClickListener {
                        onDeleteCameraClick(camera, it)
                    }
                }
            }

            1 -> {
                // The tap target is the fl_add view inside the row, not the whole row.
                holder.itemView.findViewById<View>(R.id.fl_add).setOnClickListener {
                    onAddCameraClick(it)
                }
            }

            // No layout for type 0 is registered in init, so both its layout and its binding come
            // from the base adapter.
            0 -> super.convert(holder, item)
        }
    }

    /**
     * The view argument is unused, and this handler and the three below it only pass the bean or
     * the event on to the listener.
     */
    private fun onCameraItemClick(bean: CameraBean, view: View) {
        monitorListener.onCameraClick(bean)
    }

    private fun onRenameCameraClick(bean: CameraBean, view: View) {
        monitorListener.onRenameCamera(bean)

    }

    private fun onAddCameraClick(view: View) {
        monitorListener.onAddCamera()
    }

    private fun onDeleteCameraClick(bean: CameraBean, view: View) {
        monitorListener.onDeleteCamera(bean)
    }

    // Add, empty and type-0 items fill the whole row; camera items take one cell.
    fun spanSizeLookup(spanCount: Int): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With spanCount 3, an add item returns 3 and fills the row, while a camera item
                // returns 1, so three cameras fit in one row; any type other than 0, 1 or 2 also
                // gets 1.
                val type = getItemViewType(position)
                return if (type == 1 || 2 == type || type == 0) {
                    spanCount
                } else {
                    1
                }
            }

        }
    }

}
