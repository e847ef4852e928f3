/*
 * Deletes the scene by id, reloads scenes via getSceneBean, and runs callback only after that
 * reload.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.tools.countdown.bean.SceneBean

internal suspend fun MonitorViewModel.deleteSceneCoroutine(bean: SceneBean, callback: () -> Unit) {
    repository.delCameraScene(bean.id) {
        getSceneBean {
            callback()
        }
    }
}
