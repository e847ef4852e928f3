package com.tools.countdown.bean

/**
 * login_type 1 does not count as a real login (see UserInfoCache.isValidLogin).
 */
data class LoginInfoModel(
    val token: String? = null,
    val login_type: Int? = null
)
