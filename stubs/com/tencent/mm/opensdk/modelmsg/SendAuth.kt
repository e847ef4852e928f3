// Stands in for the WeChat OpenSDK's sign-in request and answer (see IWXAPI): the members the app uses.
package com.tencent.mm.opensdk.modelmsg

object SendAuth {
    class Req {
        var scope = ""
    }

    class Resp(val code: String)
}
