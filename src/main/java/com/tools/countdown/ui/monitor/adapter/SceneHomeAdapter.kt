/*
 * Binds a simpler scene list: each type-3 row shows only the scene name, with no count and no
 * rename or delete icons, and a tap anywhere on the row goes to SceneListener.onSceneClick.
 */
package com.tools.countdown.ui.monitor.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monitorfy.special.R
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.ui.base.BaseAdMultiItemQuickAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel
import unnamed.SceneListener
import unnamed.SceneItem

class SceneHomeAdapter(
    private val viewModel: MonitorViewModel,
    private val sceneListener: SceneListener
) : BaseAdMultiItemQuickAdapter<SceneItem>(viewModel) {

    init {
        addItemType(3, R.layout.adapter_scene_home)
    }

    override fun convert(holder: BaseViewHolder, item: SceneItem) {
        when (item.itemType) {
            3 -> {
                // The string template always yields a String, so a null name would appear as the
                // text null; a null scene leaves the row unbound.
                item.scene?.let { scene ->
                    holder.setText(
                        R.id.stv_scene_name,
                        "${scene.name}"
                    )
                    holder.itemView.setOnClickListener {
                        onSceneItemClick(scene, it)
                    }
                }
            }
        }
    }

    private fun onSceneItemClick(bean: SceneBean, view: View) {
        sceneListener.onSceneClick(bean)
    }
}
