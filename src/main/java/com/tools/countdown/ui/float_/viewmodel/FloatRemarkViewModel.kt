/*
 * Keeps the floating window's remark texts and on/off flag as LiveData. Each change is saved to
 * UserInfoCache and then FloatWindowManager is refreshed so the window shows it. restoreState
 * loads both values from the cache and must run before editRemark, because remarks starts empty.
 */
package com.tools.countdown.ui.float_.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.FloatWindowManager
import unnamed.UserInfoCache

class FloatRemarkViewModel:BaseViewModel<BaseRepository<*>>() {
    val remarks = MutableLiveData<List<String>>(emptyList())
    val checked =MutableLiveData(false)

    fun editRemark(index: Int, text: String) {
        val newRemarks = ArrayList<String>()
        newRemarks.addAll(remarks.value!!)
        // This only replaces an existing entry, so an index outside the current list throws
        // instead of appending.
        newRemarks[index] = text
        remarks.value = newRemarks
        //更新缓存
        UserInfoCache.saveAlarmFloatRemarkTexts(newRemarks)
        FloatWindowManager.getInstance().refresh()
    }

    fun toggleChecked() {
        val state=checked.value != true
        checked.value = state
        //更新缓存
        UserInfoCache.setAlarmFloatRemarkOpen(state)
        FloatWindowManager.getInstance().refresh()
    }

    fun restoreState() {
        checked.value = UserInfoCache.isAlarmFloatRemarkOpen()
        remarks.value = UserInfoCache.getAlarmFloatRemarkTexts()
    }

}
