package com.tools.countdown.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.UserInfoCache
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request

class MineViewModel : BaseViewModel<ApiService>() {

    /** Fetches the center info, stores it, then runs [onDone]; a failure only shows its message. */
    fun requestCenterInfo(onDone: () -> Unit) {
        // If the view model is cleared first, viewModelScope cancels the request and onDone never
        // runs.
        viewModelScope.launch {
            request { repository.getUserInfo(HashMap()) }.onSuccess {
                // The info is stored before onDone, so the callback reads the fresh values.
                UserInfoCache.saveCenterInfo(it)
                onDone()
            }.handleResult()
        }
    }
}
