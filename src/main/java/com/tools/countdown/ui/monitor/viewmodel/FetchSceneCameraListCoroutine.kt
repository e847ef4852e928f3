/*
 * Fetches one scene's cameras for the stored device id, turns them into typed MonitorItem rows and
 * publishes them to cameraList, with the camera count in durationLive; a failed request goes to
 * handleResult without updating either value.
 */
package com.tools.countdown.ui.monitor.viewmodel

import unnamed.MonitorItem
import unnamed.apiService
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request
import unnamed.UserInfoCache
import unnamed.VipStatusManager

internal suspend fun MonitorViewModel.fetchSceneCameraList(sceneId: Int) {
    val result = request {
        val params = HashMap<String, Any>().apply {
            this["deviceId"] = UserInfoCache.getDeviceId()
            this["sceneId"] = sceneId
        }
        apiService.getCameraList(params)
    }
    result.onSuccess { cameraListBean ->
        val cameraList = mutableListOf<MonitorItem>()
        // Advances only for VIP users, so non-VIP lists never get type-0 items.
        var limitIndex = 0
        // An empty scene yields a type-1 item, plus a type-0 item for VIP users.
        if (cameraListBean.data.isEmpty()) {
            cameraList.add(
                MonitorItem(
                    1,
                    null
                )
            )
            if (VipStatusManager.status().isVip()) {
                cameraList.add(
                    MonitorItem(
                        0,
                        null
                    )
                )
            }
        } else {
            cameraListBean.data.forEachIndexed { index, cameraItemBean ->
                cameraList.add(
                    MonitorItem(
                        3,
                        cameraItemBean
                    )
                )
                // For VIP users, type-0 items follow the cameras at indices 0, 2, 4 and so on;
                // three cameras give types 3,0,3,3,0.
                if (limitIndex == index) {
                    if (VipStatusManager.status().isVip()) {
                        limitIndex += 2
                        cameraList.add(
                            MonitorItem(
                                0,
                                null
                            )
                        )
                    }
                }
            }
        }
        // Holds the raw camera count, not the length of the built list.
        durationLive.value = cameraListBean.data.size
        this@fetchSceneCameraList.cameraList.value = cameraList
    }.handleResult()
}
