package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.base.CenterInfoBean
import unnamed.UserInfoCache

internal class CenterInfoCallback (private val callback: (CenterInfoBean) -> Unit) : (CenterInfoBean) -> Unit {

    // Caches the received center info before handing it on
    override fun invoke(it: CenterInfoBean) {
        // The cache is written first, so the callback already sees the new center info.
        UserInfoCache.saveCenterInfo(it)
        callback(it)
    }
}
