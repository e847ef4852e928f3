/*
 * Applies a loaded scene list, reselects the scene, runs the optional onComplete, then refreshes
 * cameras.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.tools.countdown.bean.SceneListBean

internal class SceneListLoadedHandler(
    private val viewModel: MonitorViewModel,
    private val onComplete: (() -> Unit)?
) : suspend (SceneListBean) -> Unit {
    override suspend fun invoke(sceneList: SceneListBean) {
        viewModel.sceneListLive.value = sceneList
        // selectScene receives the previous selection before it is overwritten.
        viewModel.sceneLive.value = viewModel.selectScene(viewModel.sceneLive.value,sceneList)
        onComplete?.invoke()
        viewModel.refreshCameras()
    }
}
