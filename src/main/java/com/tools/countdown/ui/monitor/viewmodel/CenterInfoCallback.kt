package com.tools.countdown.ui.monitor.viewmodel

import com.cssq.base.base.CenterInfoBean

// The refreshed user info needs no further handling here.
internal val CenterInfoCallback : (CenterInfoBean) -> Unit = { }
