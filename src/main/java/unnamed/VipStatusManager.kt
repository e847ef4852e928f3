package unnamed

/**
 * VIP and ad state. VIP is what the server's center info reported (UserInfoCache.fetchUserInfo
 * calls [setVip]); the temporary-membership expiry in UserInfoCache turns it off again. Until
 * [setVip] runs in this process, the stored center info answers. Ads show only to non-VIP users
 * while no RemoveAdStartFeed is in force ([setAdFree]).
 */
object VipStatusManager {
    private var vip: Boolean? = null
    private var adFree = false

    val config: MonitorAppConfig
        get() = MonitorAppConfig

    fun status(): Status = Status

    fun setVip(isVip: Boolean) {
        vip = isVip
    }

    fun setAdFree(free: Boolean) {
        adFree = free
    }

    object Status {
        fun isVip(): Boolean = vip ?: UserInfoCache.isVip()

        fun shouldShowAd(): Boolean = !adFree && !isVip()

        /** Not (or no longer) VIP: the remaining-time view then offers a top-up. */
        fun isVipExpired(): Boolean = !isVip()

        val isForeverVip: Boolean
            get() = UserInfoCache.isForeverVip()

        /** A trial membership is running (its stored end lies after the server time). */
        fun isTemporaryMember(): Boolean = UserInfoCache.isTemporaryMemberExpired()

        fun aliAuthKey(): String = config.secretKey

        fun userAgreementUrl(): String = config.userAgreementUrl

        fun privacyUrl(): String = config.privacyPolicyUrl
    }
}
