/*
 * Fetches the camera list: each invocation builds a request map holding only the cached device id
 * and returns the API response as received.
 */
package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.data.net.BaseResponse
import com.tools.countdown.bean.CameraListBean
import unnamed.UserInfoCache
import unnamed.apiService

/**
 * 获取摄像头列表接口
 */
internal class CameraListFetch : suspend () -> BaseResponse<CameraListBean> {

    override suspend fun invoke(): BaseResponse<CameraListBean> {
        val map = HashMap<String, Any>()
        map["deviceId"] = UserInfoCache.getDeviceId()
        return apiService.getCameraList(map)
    }
}
