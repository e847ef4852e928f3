package com.tools.countdown.ui.monitor.viewmodel

import com.tools.countdown.bean.SceneBean
import kotlinx.coroutines.CoroutineScope

internal class SceneRenameCoroutine constructor(
    private val viewModel: MonitorViewModel,
    private val name: String,
    private val bean: SceneBean,
    private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The callback runs only after the scene list reloads inside the rename's completion block,
     * never directly.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.editCameraScene(name, bean.id) {
            viewModel.getSceneBean { callback() }
        }
    }
}
