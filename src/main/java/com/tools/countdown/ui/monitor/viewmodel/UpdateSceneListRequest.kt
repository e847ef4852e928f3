/*
 * Suspending request identical to SceneListFetcher: it sends a map with only the cached device id
 * to getSceneList and hands back the response unchecked.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.data.net.BaseResponse
import com.tools.countdown.bean.SceneListBean
import unnamed.apiService
import unnamed.UserInfoCache

internal class UpdateSceneListRequest : suspend () -> BaseResponse<SceneListBean> {
    override suspend fun invoke(): BaseResponse<SceneListBean> {
        val map = hashMapOf<String, Any>(
            "deviceId" to UserInfoCache.getDeviceId()
        )
        return apiService.getSceneList(map)
    }
}
