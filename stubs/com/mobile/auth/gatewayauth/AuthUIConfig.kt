// Stands in for the Aliyun phone-number auth SDK's AuthUIConfig (the look of its sign-in page).
// The stand-in page reads only its texts and the privacy box's start state; the other setters
// accept the app's values and change nothing.
package com.mobile.auth.gatewayauth

class AuthUIConfig {
    var navText = "一键登录"
    var logBtnText = "本机号码一键登录"
    var switchAccText = "其他手机号登录"
    var privacyOne = ""
    var privacyTwo = ""
    var privacyState = false

    class Builder {
        private val config = AuthUIConfig()

        /**
         * Each url is dropped here; the SDK's page opens it when the named agreement is tapped.
         */
        fun setAppPrivacyOne(name: String, url: String?) = apply { config.privacyOne = name }
        fun setAppPrivacyTwo(name: String, url: String?) = apply { config.privacyTwo = name }
        fun setAppPrivacyColor(baseColor: Int, color: Int) = this
        fun setUncheckedImgPath(path: String) = this
        fun setCheckedImgPath(path: String) = this
        fun setNavColor(color: Int) = this
        fun setStatusBarHidden(hidden: Boolean) = this
        fun setNavHidden(hidden: Boolean) = this
        fun setNavReturnImgPath(path: String) = this
        fun setNavText(text: String) = apply { config.navText = text }
        fun setNavReturnHidden(hidden: Boolean) = this
        fun setWebNavReturnImgPath(path: String) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setLogoImgPath(path: String) = this
        fun setLogoWidth(width: Int) = this
        fun setLogoHeight(height: Int) = this
        fun setSloganHidden(hidden: Boolean) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setSwitchOffsetY(offset: Int) = this
        fun setPrivacyState(checked: Boolean) = apply { config.privacyState = checked }
        fun setCheckboxHidden(hidden: Boolean) = this
        fun setCheckBoxHeight(height: Int) = this
        fun setCheckBoxWidth(width: Int) = this
        fun setLogBtnWidth(width: Int) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnOffsetY(offset: Int) = this
        fun setLightColor(light: Boolean) = this
        fun setLogBtnText(text: String) = apply { config.logBtnText = text }
        fun setLogBtnTextColor(color: Int) = this
        fun setLogBtnBackgroundPath(path: String) = this
        fun setSwitchAccText(text: String) = apply { config.switchAccText = text }
        fun setSwitchAccTextColor(color: Int) = this
        fun setStatusBarColor(color: Int) = this
        fun setStatusBarUIFlag(flag: Int) = this
        fun setWebNavTextSize(size: Int) = this
        fun setNumberSize(size: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumFieldOffsetY(offset: Int) = this
        fun setVendorPrivacyPrefix(prefix: String) = this
        fun setVendorPrivacySuffix(suffix: String) = this
        fun setPageBackgroundPath(path: String) = this
        fun create() = config
    }
}
