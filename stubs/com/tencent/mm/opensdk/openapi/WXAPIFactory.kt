// Stands in for the WeChat OpenSDK (sign-in through the WeChat app, a service not rebuilt): the
// members the app calls. sendReq opens a plain authorise page, a dialog: 同意 starts the app's
// <package>.wxapi.WXEntryActivity with a one-time code for this phone's WeChat user, 取消 only closes
// the page. The app id is not read (the code names none). WeChatOAuth stands for WeChat's server,
// which the app's server asks for the user (openid) behind a code.
package com.tencent.mm.opensdk.openapi

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.LinearLayout
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object WXAPIFactory {
    fun createWXAPI(context: Context, appId: String?) = IWXAPI(context)
}

class IWXAPI internal constructor(private val context: Context) {

    fun sendReq(req: SendAuth.Req): Boolean {
        val page = Dialog(context)
        val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        body.addView(Button(context).apply {
            text = "同意"
            setOnClickListener {
                page.dismiss()
                context.startActivity(
                    Intent().setClassName(context, "${context.packageName}.wxapi.WXEntryActivity")
                        .putExtra(CODE, WeChatOAuth.issue(OPEN_ID))
                )
            }
        })
        body.addView(Button(context).apply {
            text = "取消"
            // Unlike WeChat, which still starts WXEntryActivity with an error response on cancel,
            // cancelling here sends nothing.
            setOnClickListener { page.dismiss() }
        })
        page.setTitle("微信授权登录")
        page.setContentView(body)
        page.show()
        return true
    }

    /** Hands the sign-in answer that [intent] carries to [handler]; false when it carries none. */
    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean {
        val code = intent.getStringExtra(CODE) ?: return false
        handler.onResp(SendAuth.Resp(code))
        return true
    }

    private companion object {
        const val CODE = "code"

        /** This phone's WeChat user, as the app's openid for it. */
        const val OPEN_ID = "stand-in-openid"
    }
}

interface IWXAPIEventHandler {
    fun onResp(resp: SendAuth.Resp)
}

object WeChatOAuth {
    private val codes = ConcurrentHashMap<String, String>()

    fun issue(openId: String): String = UUID.randomUUID().toString().also { codes[it] = openId }

    /** The openid of the user a code was issued to; a code works once. */
    fun openId(code: String): String? = codes.remove(code)
}
