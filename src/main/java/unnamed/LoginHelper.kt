package unnamed

import android.content.Context
import android.view.View
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.countdown.event.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 本机号码一键登录 over the Aliyun auth SDK. quickLogin opens the sign-in page only when nobody is
 * logged in; the SDK opens it on a later main-loop turn, so setAuthUiConfig and addRegisterView,
 * called right after quickLogin, still shape it.
 */
object LoginHelper {
    private var authHelper: PhoneNumberAuthHelper? = null

    fun quickLogin(
        ctx: Context,
        key: String,
        onTokenResult: (String) -> Unit,
        onSuccess: () -> Unit,
        onSwitchToSms: () -> Unit
    ) {
        // Closes the page of an earlier call before a new helper replaces this one.
        authHelper?.quitLoginPage()
        // Registers only once; EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        authHelper = PhoneNumberAuthHelper.getInstance(ctx, object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                val json = JSONObject(ret)
                // onTokenSuccess also reports codes that carry no token; only the token code
                // closes the page and hands the token on.
                if (json.optString("code") == ResultCode.CODE_GET_TOKEN_SUCCESS) {
                    authHelper?.quitLoginPage()
                    onTokenResult(json.optString("token"))
                    onSuccess()
                }
            }

            override fun onTokenFailed(ret: String) {
                // Only the user's switch to another sign-in method is acted on; other failures
                // leave the page as it is.
                if (JSONObject(ret).optString("code") == ResultCode.CODE_ERROR_USER_SWITCH) {
                    onSwitchToSms()
                }
            }
        })
        // The SDK key goes in before the token request below.
        authHelper?.setAuthSDKInfo(key)
        if (!UserInfoCache.isValidLogin()) {
            // 5000 is the timeout for fetching the token, in milliseconds.
            authHelper?.getLoginToken(ctx, 5000)
        }
    }

    fun setAuthUiConfig(config: AuthUIConfig) {
        authHelper?.setAuthUIConfig(config)
    }

    /** The sign-in page closes once the user is logged in, whichever way (SMS, WeChat). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) {
        // An event that left no valid login keeps the page open.
        if (UserInfoCache.isValidLogin()) authHelper?.quitLoginPage()
    }

    /**
     * Puts [config]'s view on the sign-in page. A tap on [clickView] runs [onClick] and asks WeChat to
     * sign the user in; WeChat hands the code to WXEntryActivity.
     */
    fun addRegisterView(viewId: String?, config: AuthRegisterViewConfig, clickView: View, onClick: () -> Unit) {
        clickView.setOnClickListener {
            onClick()
            // snsapi_userinfo asks WeChat for the user's profile, not only an id.
            WXAPIFactory.createWXAPI(it.context, null).sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }
        // Without a viewId the config is registered as "other_login".
        authHelper?.addAuthRegistViewConfig(viewId ?: "other_login", config)
    }
}
