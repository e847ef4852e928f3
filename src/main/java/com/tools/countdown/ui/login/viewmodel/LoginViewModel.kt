package com.tools.countdown.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cssq.base.base.BaseViewModel

import unnamed.CoroutineUtils
import unnamed.LoginApi
import unnamed.ResultUtils
import unnamed.UserInfoCache

class LoginViewModel : BaseViewModel<LoginApi>() {

    val loginSuccess = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>()
    /**
     * On success the user is cached before loginSuccess fires, so observers can read the cached
     * user.
     */
    fun doSmsLogin(phone: String, verifyCode: String) {
        CoroutineUtils.launch(viewModelScope) {
            val params = hashMapOf<String, Any>(
                "mobile" to phone,
                "verifyCode" to verifyCode
            )
            val result = mApiService.smsLogin(params)
            val handled = ResultUtils.onSuccess(result) {
                UserInfoCache.save(it)
                loginSuccess.value = true
            }
            // Failures go to the shared result handling, and loginSuccess is not set.
            ResultUtils.handleResult(handled)
        }
    }

    // 发送验证码
    fun sendMsg(phone: String) {
        CoroutineUtils.launch(viewModelScope) {
            val result = ResultUtils.request {
                ResultUtils.mobileCodeApi().sendMobileCode(hashMapOf("mobile" to phone))
            }
            // codeSent is only set to true when sending succeeds; on failure it is not changed.
            ResultUtils.handleResult(ResultUtils.onSuccess(result) {
                codeSent.value = true
            })
        }
    }

}
