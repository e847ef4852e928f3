package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.data.net.BaseResponse
import com.tools.countdown.bean.SceneListBean
import unnamed.apiService
import unnamed.UserInfoCache

internal class SceneListFetcher : suspend () -> BaseResponse<SceneListBean> {
    override suspend fun invoke(): BaseResponse<SceneListBean> {
        val userInfo = UserInfoCache;
        // The only field sent is the cached device id; no account or scene parameter goes with it.
        val hashMapOf = hashMapOf<String, Any>(
            "deviceId" to userInfo.getDeviceId()
        )
        val fetchSceneList = apiService.getSceneList(hashMapOf)
        return fetchSceneList
    }
}
