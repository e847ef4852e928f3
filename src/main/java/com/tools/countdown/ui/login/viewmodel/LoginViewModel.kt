/*
 * Runs the SMS login flow. sendMsg asks the repository to send a code to a phone number and then
 * sets codeSent, and doSmsLogin sends the phone and code, stores the returned login info and sets
 * loginSuccess.
 */
package com.tools.countdown.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cssq.base.base.BaseViewModel

import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request
import unnamed.UserInfoCache

class LoginViewModel : BaseViewModel<ApiService>() {

    /**
     * Both flags are only ever set to true in this class, never to false.
     */
    val loginSuccess = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>()
    fun doSmsLogin(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>(
                "mobile" to phone,
                "verifyCode" to verifyCode
            )
            val result = request { repository.smsLogin(params) }
            // The login info is cached before loginSuccess is set, so observers of the flag run
            // after the save. handleResult then receives whatever onSuccess returned.
            val handled = result.onSuccess {
                UserInfoCache.saveLoginInfo(it)
                loginSuccess.value = true
            }
            handled.handleResult()
        }
    }

    // 发送验证码
    fun sendMsg(phone: String) {
        viewModelScope.launch {
            val result = request {
                repository.sendMobileCode(hashMapOf("mobile" to phone))
            }
            result.onSuccess {
                codeSent.value = true
            }.handleResult()
        }
    }

}
