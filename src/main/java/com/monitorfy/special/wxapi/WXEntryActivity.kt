package com.monitorfy.special.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.countdown.event.WeChatAuthEvent
import org.greenrobot.eventbus.EventBus

/**
 * WeChat hands its sign-in answer here (WeChat requires this name); the code goes on as a type 1
 * (login) WeChatAuthEvent.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has no layout and only relays the answer, so it finishes right away.
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onResp(resp: SendAuth.Resp) {
        // Not sticky: only subscribers registered at this moment receive it.
        EventBus.getDefault().post(WeChatAuthEvent(resp.code, 1))
    }
}
