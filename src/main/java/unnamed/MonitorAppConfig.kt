package unnamed

import com.cssq.ad.startover.AdInit
import java.util.ArrayList
import java.util.HashMap

/**
 * The app's settings. serverUrl comes from the system property app.server.url, read on each access,
 * so a test can point the app at its own server stand-in; the web pages are served there too.
 */
object MonitorAppConfig : AppConfig {
    override val packageName: String = "com.monitorfy.special"
    override val serverUrl: String
        get() = System.getProperty("app.server.url", "http://127.0.0.1:8080/")
    val timeUrl: String
        get() = serverUrl + "app/getCurrentTime"
    override val privacyPolicyUrl: String
        get() = serverUrl + "page/privacyPolicy"
    override val userAgreementUrl: String
        get() = serverUrl + "page/userAgreement"
    val agreementUrl: String
        get() = serverUrl + "page/agreement"
    val membershipUrl: String
        get() = serverUrl + "page/membership"
    val recordUrl: String
        get() = serverUrl + "page/record"
    val recordNumber: String = "京ICP备00000000号"
    val version: String = "1.0.0"
    override val channel: String = "official"
    override val secretKey: String = ""

    /**
     * Both switches are fixed on.
     */
    fun isVipEnabled(): Boolean = true

    fun isAdEnabled(): Boolean = true

    /** Online switches read by the add-camera screen: its ad image, and buying time instead of signing in. */
    val cameraControlOpen: Boolean = true
    /**
     * False: the add-camera screen asks for a sign-in rather than a purchase.
     */
    val needPayOfCamera: Boolean = false

    override fun getToken(): String = UserInfoCache.getToken()

    override fun getUserId(): String = UserInfoCache.getUserId()

    override fun isVip(): Boolean = UserInfoCache.isVip()

    override fun isLoggedIn(): Boolean = UserInfoCache.isValidLogin()

    override fun getDeviceId(): String = UserInfoCache.getDeviceId()

    /**
     * get falls back to the String default when appOaid is missing or holds another type, so this
     * cast holds.
     */
    override fun getOaid(): String = KeyValueStore.get("appOaid", "") as String

    override fun isTestMode(): Boolean = false

    /**
     * A first login is one with no login token stored yet.
     */
    override fun isFirstAppLogin(): Boolean = !UserInfoCache.hasLoginToken()

    override fun getAppVersion(): String = version

    override fun getTagMap(): HashMap<String, ArrayList<String>> = HashMap()

    override fun isNetworkAvailable(): Boolean = true

    override fun isNotificationEnabled(): Boolean = true

    override fun clearCache() {}

    /**
     * The template turns businessId into a String, whatever its type.
     */
    override fun getBusinessId(): String = "${AdInit.businessId}"
}
