/*
 * Binds scene rows, each showing the scene's name with its count and three tap targets, and routes
 * those taps to a SceneListener. Only itemType 3 has a registered layout and a binding, so items
 * of any other type are left unbound in convert. The view model is handed to the base adapter and
 * is also kept as a property.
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
import unnamed.gone
import unnamed.visible

class SceneAdapter(
    private val viewModel: MonitorViewModel,
    private val sceneListener: SceneListener
) : BaseAdMultiItemQuickAdapter<SceneItem>(viewModel) {

    init {
        addItemType(3, R.layout.adapter_scene_item)
    }

    override fun convert(holder: BaseViewHolder, item: SceneItem) {
        when (item.itemType) {
            3 -> {
                // For a scene named Hall with num 4 the label reads Hall(4); a null scene leaves
                // the holder with whatever it showed before.
                item.scene?.let { scene ->
                    holder.setText(
                        R.id.tvSceneName,
                        "${scene.name}(${scene.num})"
                    )
                    // Default scenes (is_default == 1) lose their rename and delete icons. Their
                    // click handlers are still attached below, but the icons are hidden. A recycled
                    // row shows them again for any other scene.
                    if (scene.is_default == 1) {
                        holder.getView<View>(R.id.iv_rename).gone()
                        holder.getView<View>(R.id.iv_delete).gone()
                    } else {
                        holder.getView<View>(R.id.iv_rename).visible()
                        holder.getView<View>(R.id.iv_delete).visible()
                    }
                    // The row tap opens the scene, but the icons get listeners of their own, so a
                    // tap on an icon goes to rename or delete and not to the row.
                    holder.itemView.setOnClickListener {
                        onSceneItemClick(scene, it)
                    }
                    holder.getView<View>(R.id.iv_rename).setOnClickListener {
                        onSceneRenameClick(scene, it)
                    }
                    holder.getView<View>(R.id.iv_delete).setOnClickListener {
                        onSceneDeleteClick(scene, it)
                    }
                }
            }
        }
    }

    /**
     * The view argument is unused; each of these handlers only passes the bean to the listener.
     */
    private fun onSceneDeleteClick(bean: SceneBean, view: View) {
        sceneListener.onSceneDelete(bean)
    }

    private fun onSceneItemClick(bean: SceneBean, view: View) {
        sceneListener.onSceneClick(bean)
    }

    private fun onSceneRenameClick(bean: SceneBean, view: View) {
        sceneListener.onSceneRename(bean)
    }
}
