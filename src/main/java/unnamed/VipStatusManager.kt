package unnamed

import android.os.Handler
import android.os.Looper

/**
 * VIP and ad state. VIP is what the server's center info reported (UserInfoCache.saveCenterInfo
 * calls [setVip]); the temporary-membership expiry in UserInfoCache turns it off again. Until
 * [setVip] first runs, the stored center info answers. Ads show only to non-VIP users while no
 * RemoveAdStartFeed is in force ([setAdFree]). Both flags are kept in KeyValueStore.
 */
object VipStatusManager {
    val config: MonitorAppConfig
        get() = MonitorAppConfig

    /**
     * Status holds no state; each answer is read from KeyValueStore or UserInfoCache when asked.
     */
    fun status(): Status = Status

    fun setVip(isVip: Boolean) {
        KeyValueStore.put("IS_VIP", isVip)
        // The paid note bubble follows the flag, which may be set off the main thread.
        Handler(Looper.getMainLooper()).post { FloatWindowManager.getInstance().refresh() }
    }

    fun setAdFree(free: Boolean) {
        KeyValueStore.put("AD_FREE", free)
    }

    object Status {
        /**
         * The default is worked out from UserInfoCache on every call, even once IS_VIP is stored.
         */
        fun isVip(): Boolean = KeyValueStore.get("IS_VIP", UserInfoCache.isVip()) as Boolean

        /**
         * No ad when AD_FREE is set or when the user is VIP.
         */
        fun shouldShowAd(): Boolean = !(KeyValueStore.get("AD_FREE", false) as Boolean) && !isVip()

        /** Not (or no longer) VIP: the remaining-time view then offers a top-up. */
        fun isVipExpired(): Boolean = !isVip()

        /**
         * Read from UserInfoCache, not from the IS_VIP flag.
         */
        val isForeverVip: Boolean
            get() = UserInfoCache.isForeverVip()

        /** A trial membership is running (its stored end lies after the server time). */
        fun isTemporaryMember(): Boolean = UserInfoCache.isTemporaryMemberExpired()

        fun aliAuthKey(): String = config.secretKey

        fun userAgreementUrl(): String = config.userAgreementUrl

        fun privacyUrl(): String = config.privacyPolicyUrl
    }
}
