/*
 * Shows a privacy consent dialog by filling one PrivacyConfig through chained setters and passing
 * it to PrivacyDialog6.createPrivacyDialog. The caller's isShowVip flag selects strict mode and
 * the checkbox icon set. The loadAd and allowClick callbacks are handed over unchanged. The policy
 * and agreement links open WebViewActivity with a url extra read from VipStatusManager.config at
 * click time. The exit action finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.allen.library.shape.ShapeFrameLayout
import com.cssq.ad.startover.AdInit
import com.cssq.base.view.activity.WebViewActivity
import com.monitorfy.special.R

/**
 * Builds one PrivacyConfig per call and hands it to PrivacyDialog6, so every setting below
 * applies only to this dialog.
 */
object PrivacyDialog {

    fun showPrivacyDialog(
        activity: Activity,
        isShowVip: Boolean,
        loadAd: (ShapeFrameLayout) -> Unit,
        allowClick: () -> Unit,
    ) {
        PrivacyDialog6.createPrivacyDialog(
            PrivacyConfig(activity).apply {
                // isShowVip drives both strict mode here and the icon pair chosen below.
                setStrictMode(isShowVip)
                setShowTitle(true)
                // This is a lambda, so the business ID is read whenever the provider is invoked
                // rather than now.
                setBusinessIdProvider { AdInit.businessId } // 业务 ID
                setTopIcon(R.drawable.icon_top_privacy) // 顶部图标
                setTitleColor("#FF333333") // 标题颜色
                setAccentColor("#FF62C7C7")
                setLinkColor("#FF82FFFF")
                setPermissionItems(
                    listOf(
                        PermissionItem(
                            "1、设备信息权限",
                            "用于区分识别用户唯一ID，提供更精准的功能服务。",
                            iconRes = R.drawable.icon_privacy_check_strict
                        ),
                        PermissionItem(
                            "2、应用安装列表权限",
                            "用于识别设备存在风险的应用，提供更安全的功能服务",
                            iconRes = R.drawable.icon_privacy_check_strict
                        )
                    )

                )
                // The unchecked and checked icons switch on the same flag, so strict and normal
                // variants stay paired.
                setUncheckedIcon(if (isShowVip) R.drawable.icon_privacy_no_check_strict else R.drawable.icon_privacy_no_check)
                setCheckedIcon(if (isShowVip) R.drawable.icon_privacy_check_strict else R.drawable.icon_privacy_check)
                // Each click builds a fresh Intent and starts it from the same activity.
                setOnPrivacyPolicyClick {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url", VipStatusManager.config.privacyPolicyUrl)
                    }.run(activity::startActivity)
                }
                setOnUserAgreementClick {
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url",VipStatusManager.config.userAgreementUrl)
                    }.run(activity::startActivity)
                }
                // Exiting finishes the host activity passed in.
                setOnExitClick { activity.finish() }
                setOnLoadAd(loadAd)
                setBackgroundColor("#FFFFFFFF")
                setOrientation(PrivacyLayout.TOP_BOTTOM)
                setDialogBackgroundColor("#FFFFFFFF")
                // The corner radius, margin and the paddings below all pass through
                // DensityUtils.dp2px, including the zero paddings.
                setCornerRadius(DensityUtils.dp2px(30))
                setMarginTop(DensityUtils.dp2px(8))
                setButtonOrientation(PrivacyLayout.LEFT_RIGHT)

                setAgreeButtonColor("#FF0C0D16")
                setRefuseButtonColor("#FF0C0D16")
                setPaddingTop(DensityUtils.dp2px(0))
                setPaddingBottom(DensityUtils.dp2px(0))
                setCheckBoxBackground("#00F1F1F1")
                setCheckBoxStroke("#00F1F1F1")
                setDimAmount(0f)
                setContentTextColor("#FF999999")
                // allowClick is only stored in the config, and this method never calls it.
                setOnAllowClick(allowClick)
            }
        )
    }
}
