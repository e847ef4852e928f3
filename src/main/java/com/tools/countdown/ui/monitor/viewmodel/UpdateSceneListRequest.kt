package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.data.net.BaseResponse
import com.tools.countdown.bean.SceneListBean
import unnamed.apiService
import unnamed.UserInfoCache

internal class UpdateSceneListRequest : suspend () -> BaseResponse<SceneListBean> {
    override suspend fun invoke(): BaseResponse<SceneListBean> {
        val userInfo = UserInfoCache;
        // Sends the same deviceId-only request as SceneListFetcher, so both get the same list for
        // a given device.
        val hashMapOf = hashMapOf<String, Any>(
            "deviceId" to userInfo.getDeviceId()
        )
        val fetchSceneList = apiService.getSceneList(hashMapOf)
        return fetchSceneList
    }
}
