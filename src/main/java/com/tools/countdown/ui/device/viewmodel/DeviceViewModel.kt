/*
 * Backs a device screen with LiveData for a remark-overlay toggle, the remark texts and a joke
 * result, and launches network calls in viewModelScope so they stop when the model is cleared.
 */
package com.tools.countdown.ui.device.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.tools.model.JokeResult
import com.tools.countdown.bean.CameraDurationBean
import kotlinx.coroutines.launch
import unnamed.FloatWindowManager
import unnamed.MonitorRepository
import unnamed.JokeDefaults
import unnamed.apiService
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request
import unnamed.UserInfoCache

class DeviceViewModel :
    BaseViewModel<MonitorRepository>() {

    /**
     * Holds the defaults until refreshRemarks replaces them with the cached texts.
     */
    private val remarks = MutableLiveData(JokeDefaults.defaultList())
    /**
     * Starts false on each new instance; it is not read back from UserInfoCache here.
     */
    private val enabled = MutableLiveData(false)
    private val jokeResult = MutableLiveData<JokeResult>()

    fun getJokeResult(): MutableLiveData<JokeResult> = jokeResult

    /**
     * 获取笑话数据
     */
    fun fetchJokes() {
        viewModelScope.launch {
            // Any exception from the call is caught, which leaves jokeResult unchanged.
            runCatching {
                val map = hashMapOf<String, String>()
                map["postcode"] = "417700"
                apiService.getJoke(map)
            }.onSuccess {
                // Only a code of "200" publishes data; other codes are silently ignored.
                if (it.code == "200") {
                    jokeResult.value = it.data
                }
            }
        }
    }

    fun getEnabled(): MutableLiveData<Boolean> = enabled

    /**
     * Treats null as false, flips it, then saves it and refreshes the overlay so it matches the
     * new state.
     */
    fun toggleEnabled() {
        val current = enabled.value == true
        val next = !current
        enabled.value = next
        UserInfoCache.setAlarmFloatRemarkOpen(next)
        FloatWindowManager.getInstance().refresh()
    }

    fun refreshRemarks() {
        remarks.value = UserInfoCache.getAlarmFloatRemarkTexts()
    }

    fun getRemarks(): MutableLiveData<List<String>> = remarks

    fun fetchCameraDuration(onResult: (CameraDurationBean) -> Unit) {
        viewModelScope.launch {
            val result = request {
                apiService.getCameraDuration(hashMapOf<String, Any>())
            }
            // onResult receives the body only through onSuccess; nothing else in this method calls
            // it.
            result.onSuccess { body ->
                onResult(body)
            }.handleResult()
        }
    }
}
