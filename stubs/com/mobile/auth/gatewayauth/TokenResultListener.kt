// Stands in for the Aliyun phone-number auth SDK's result callback. [ret] is the SDK's JSON:
// "code" (see ResultCode) and, on success, "token".
package com.mobile.auth.gatewayauth

interface TokenResultListener {
    fun onTokenSuccess(ret: String)
    fun onTokenFailed(ret: String)
}
