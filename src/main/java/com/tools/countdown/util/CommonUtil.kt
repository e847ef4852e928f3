package com.tools.countdown.util

import unnamed.MonitorAppConfig

/**
 * Forwards to MonitorAppConfig.channel; change the channel there.
 */
object CommonUtil {
    /** The channel the app is distributed through, sent with the login requests. */
    fun getRealChannel(): String = MonitorAppConfig.channel
}
