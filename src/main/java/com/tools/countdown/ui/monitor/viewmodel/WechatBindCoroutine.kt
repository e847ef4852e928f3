package com.tools.countdown.ui.monitor.viewmodel

import kotlinx.coroutines.CoroutineScope
import unnamed.UserInfoCache
import unnamed.handleResult
import unnamed.onSuccess

internal class WechatBindCoroutine constructor(
    private val code: String,
    private val viewModel: MonitorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = HashMap<String, Any>()
        map["code"] = code
        // Login info is saved only in the onSuccess block; handleResult then receives the
        // processed result.
        val result = viewModel.repository.doBindWechat(map)
            .onSuccess {
                it?.let(UserInfoCache::saveLoginInfo)
            }
        result.handleResult()
    }
}
