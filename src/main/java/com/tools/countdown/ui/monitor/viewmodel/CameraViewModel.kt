/*
 * Wraps MonitorRepository calls for user info and duration reporting in viewModelScope coroutines,
 * so they are cancelled when the view model is cleared.
 */
package com.tools.countdown.ui.monitor.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.base.CenterInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.MonitorRepository
import unnamed.UserInfoCache

class CameraViewModel : BaseViewModel<MonitorRepository>() {

    /**
     * The fetched info is saved to UserInfoCache before the callback runs, so the caller can read
     * the updated cache.
     */
    fun getUserInfo(onResult: (CenterInfoBean) -> Unit) {
        viewModelScope.launch {
            repository.getUserInfo {
                UserInfoCache.saveCenterInfo(it)
                onResult(it)
            }
        }
    }

    fun reportCameraDuration() {
        viewModelScope.launch {
            repository.reportCameraDuration()
        }
    }

    /**
     * The nested getUserInfo only refreshes the cache, with an empty callback. It starts its own
     * coroutine, so the toast shows without waiting for it.
     */
    fun seeVideoDuration() {
        viewModelScope.launch {
            repository.seeVideoDuration {
                getUserInfo {

                }
                ToastUtils.showShort("领取成功")
            }
        }
    }
}
