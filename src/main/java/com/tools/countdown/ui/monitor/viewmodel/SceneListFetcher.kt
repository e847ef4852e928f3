/*
 * Suspending request that sends a map holding only the cached device id to getSceneList and
 * returns the response unchecked.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.data.net.BaseResponse
import com.tools.countdown.bean.SceneListBean
import unnamed.apiService
import unnamed.UserInfoCache

internal class SceneListFetcher : suspend () -> BaseResponse<SceneListBean> {
    override suspend fun invoke(): BaseResponse<SceneListBean> {
        val map = hashMapOf<String, Any>(
            "deviceId" to UserInfoCache.getDeviceId()
        )
        return apiService.getSceneList(map)
    }
}
