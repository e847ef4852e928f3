/*
 * Carries the userSig string together with adkAppId as one value.
 */
package com.tools.countdown.bean

data class UserSigBean(val userSig: String, val adkAppId: String)
