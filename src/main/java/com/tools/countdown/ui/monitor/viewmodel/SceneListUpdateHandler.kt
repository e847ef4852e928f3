/*
 * Suspending handler that only replaces sceneListLive with the new list, leaving the selected
 * scene and cameras untouched.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.tools.countdown.bean.SceneListBean

internal class SceneListUpdateHandler(
    private val viewModel: MonitorViewModel
) : suspend (SceneListBean) -> Unit {
    override suspend fun invoke(sceneList: SceneListBean) {
        viewModel.sceneListLive.value = sceneList
    }
}
