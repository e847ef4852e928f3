/*
 * Declares the values and checks an implementation must supply: server and policy links, channel,
 * login state, device identifiers, network and notification status, and cache clearing. Only the
 * two parameter methods have default bodies, and both return the map they are given unchanged.
 * Callers that rely on common parameters must override them.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap

interface AppConfig {
    /** 基础配置（必须实现） */
    val packageName: String
    val serverUrl: String
    val privacyPolicyUrl: String
    val userAgreementUrl: String
    val channel: String // 渠道标识
    val secretKey: String
    /** 用户状态（必须实现） */
    fun getToken(): String
    fun getUserId(): String
    fun isVip(): Boolean
    fun isLoggedIn(): Boolean
    fun getDeviceId(): String
    fun getOaid(): String
    fun isTestMode(): Boolean
    fun isFirstAppLogin(): Boolean
    fun getAppVersion(): String

    /** 通用参数 */
    fun addCommonParams(params: HashMap<String, Any>): HashMap<String, Any> {
        return params
    }

    fun putParam(params: HashMap<String, Any>, key: String): HashMap<String, Any> {
        // The key is ignored, and params comes back unmodified.
        return params
    }

    fun getTagMap():HashMap<String,ArrayList<String>>

    /**
     * 判断网络是否可用
     */
    fun isNetworkAvailable(): Boolean

    /**
     * 判断通知权限是否开启
     */
    fun isNotificationEnabled(): Boolean

    fun clearCache()

    fun getBusinessId(): String
}
