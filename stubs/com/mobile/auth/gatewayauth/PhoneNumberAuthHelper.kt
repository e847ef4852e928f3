// Stands in for the Aliyun phone-number auth SDK (one-click sign-in with this phone's number, a
// carrier service, not rebuilt). getLoginToken opens a plain stand-in sign-in page, a dialog, on a
// later main-loop turn, as the SDK opens its page asynchronously (so the page config set right after
// the call still applies). Its login button, once the privacy box is ticked, hands back a one-time
// token for this phone's number (the app's server gets the number through mobileOf, as a real server
// asks the service); its switch text reports CODE_ERROR_USER_SWITCH. The page stays open until
// quitLoginPage. Unlike the SDK, getInstance makes a new helper on each call.
package com.mobile.auth.gatewayauth

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class PhoneNumberAuthHelper private constructor(private val listener: TokenResultListener) {

    private var uiConfig = AuthUIConfig()
    private val registerViews = LinkedHashMap<String, AuthRegisterViewConfig>()
    private var page: Dialog? = null

    /**
     * The key is ignored here, while the SDK needs it before it issues any token.
     */
    fun setAuthSDKInfo(info: String) {
    }

    fun setAuthUIConfig(config: AuthUIConfig) {
        uiConfig = config
    }

    fun addAuthRegistViewConfig(viewId: String, config: AuthRegisterViewConfig) {
        registerViews[viewId] = config
    }

    /**
     * The timeout is ignored here, while the SDK reports a failure once it passes.
     */
    fun getLoginToken(context: Context, timeout: Int) {
        Handler(Looper.getMainLooper()).post { showPage(context) }
    }

    fun quitLoginPage() {
        page?.dismiss()
        page = null
    }

    private fun ret(code: String, token: String = "") =
        JSONObject().put("code", code).put("token", token).toString()

    private fun showPage(context: Context) {
        quitLoginPage()
        val body = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val privacyBox = CheckBox(context).apply {
            text = "我已阅读并同意${uiConfig.privacyOne}${uiConfig.privacyTwo}"
            isChecked = uiConfig.privacyState
        }
        body.addView(Button(context).apply {
            text = uiConfig.logBtnText
            setOnClickListener {
                if (privacyBox.isChecked) {
                    val token = UUID.randomUUID().toString().also { numbers[it] = PHONE_NUMBER }
                    listener.onTokenSuccess(ret(ResultCode.CODE_GET_TOKEN_SUCCESS, token))
                } else {
                    Toast.makeText(context, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show()
                }
            }
        })
        body.addView(TextView(context).apply {
            text = uiConfig.switchAccText
            setOnClickListener { listener.onTokenFailed(ret(ResultCode.CODE_ERROR_USER_SWITCH)) }
        })
        body.addView(privacyBox)
        for (config in registerViews.values) {
            val view = config.view ?: continue
            (view.parent as? ViewGroup)?.removeView(view)
            body.addView(view)
        }
        page = Dialog(context).apply {
            setTitle(uiConfig.navText)
            setContentView(body)
            show()
        }
    }

    companion object {
        /** This phone's number (its SIM's, as the carrier knows it). */
        private const val PHONE_NUMBER = "13900000000"
        private val numbers = ConcurrentHashMap<String, String>()

        /** The number a token was issued for; a token works once. */
        fun mobileOf(token: String): String? = numbers.remove(token)

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener) = PhoneNumberAuthHelper(listener)
    }
}
