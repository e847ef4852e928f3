package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.base.CenterInfoBean
import unnamed.UserInfoCache

// Caches the refreshed user info; it needs no further handling here.
internal val CenterInfoCallback : (CenterInfoBean) -> Unit = { UserInfoCache.saveCenterInfo(it) }
