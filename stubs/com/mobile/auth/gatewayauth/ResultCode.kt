// Stands in for the Aliyun phone-number auth SDK's result codes: the two the stand-in page sends.
package com.mobile.auth.gatewayauth

object ResultCode {
    const val CODE_GET_TOKEN_SUCCESS = "600000"
    const val CODE_ERROR_USER_SWITCH = "700001"
}
