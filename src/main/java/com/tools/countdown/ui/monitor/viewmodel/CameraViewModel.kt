package com.tools.countdown.ui.monitor.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.base.CenterInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.CameraRepository
import unnamed.UserInfoCache

/**
 * All calls run in viewModelScope, so they are cancelled when this ViewModel is cleared.
 */
class CameraViewModel : BaseViewModel<CameraRepository>() {

    fun getUserInfo(onResult: (CenterInfoBean) -> Unit) {
        viewModelScope.launch {
            repository.getUserInfo {
                // The fresh user info is cached before the caller sees it, so readers of
                // UserInfoCache already have it inside onResult.
                UserInfoCache.save(it)
                onResult(it)
            }
        }
    }

    fun reportCameraDuration() {
        viewModelScope.launch {
            repository.reportDuration()
        }
    }

    fun seeVideoDuration() {
        viewModelScope.launch {
            // After a successful recharge, user info is fetched again only to refresh the cache.
            // The callback result is ignored.
            repository.recharge {
                getUserInfo {

                }
                ToastUtils.Lw48("领取成功")
            }
        }
    }
}
