/*
 * Builds, shows and returns a full-screen privacy consent dialog whose every color, size, text,
 * callback and icon comes from a PrivacyConfig. createPrivacyDialog styles the card, fills the
 * title and description, adds one row per permission, then inflates one of two view stubs chosen
 * by isAllowed. It passes that view to bindAgreementView, which wires the link text, checkbox and
 * agree and refuse buttons. Agreeing calls onAgree and dismisses. Refusing calls onRefuse,
 * dismisses and ends the process. Every color string goes through Color.parseColor, so a value it
 * can't parse throws IllegalArgumentException while the dialog is being built.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.monitorfy.special.R
import com.dramero.privacy_dialog.databinding.DialogPrivacy6Binding
import kotlin.system.exitProcess

object PrivacyDialog6 {
    /**
     * Pairs views, texts and icons by index, so texts and icons need at least as many entries as
     * views. An icon value of -1 or -2 makes the icon INVISIBLE, not GONE, so its space is kept
     * and the text lines up with rows that do show an icon. Any other value is used as a drawable
     * resource id.
     */
    private fun bindPermissionItems(
        views: ArrayList<View>,
        texts: ArrayList<String>,
        icons: List<Int>
    ) {
        views.forEachIndexed { i, view ->
            if (icons[i] == -1 || icons[i] == -2) {
                view.findViewById<ImageView>(R.id.ivIcon).visibility = View.INVISIBLE
            } else {
                view.findViewById<ImageView>(R.id.ivIcon).setImageResource(icons[i])
            }
            view.findViewById<TextView>(R.id.tvContent).text = texts[i]
        }
    }

    private fun addPermissionViews(
        layout: LinearLayout, items: ArrayList<PermissionItem>, layoutRes: Int = R.layout.item_privacy6_permission
    ) {
        for (item in items) {
            // With a null parent, the item root's layout_ attributes are not applied, and addView
            // gives the row the LinearLayout's default params instead.
            val view = LayoutInflater.from(layout.context).inflate(layoutRes, null)
            // Each item goes through the list binder as single-element lists. Title and
            // description are joined with no separator, so "Camera" + "scan" shows "Camerascan".
            bindPermissionItems(
                arrayListOf(view), arrayListOf(item.title + item.description), arrayListOf(item.iconRes)
            )
            layout.addView(view)
        }
    }

    /**
     * The view comes from whichever stub was inflated, so each branch below looks up only ids that
     * its own stub layout has to contain. When isAllowed is false, one tap on the agree area
     * checks the box and agrees. When it is true, the checkbox has to be toggled on before the
     * agree button does anything.
     */
    private fun bindAgreementView(view: View, dialog: Dialog, privacyConfig: PrivacyConfig) {
        // ===== 构建协议链接文案 =====
        val agreementText = view.findViewById<TextView>(R.id.tv_agreement)
        agreementText.text = buildSpannable {
            if (!privacyConfig.isAllowed) {
                appendSpan("已阅读并同意") {
                    color(Color.parseColor(privacyConfig.textColor))
                }
            } else {
                appendSpan("查看完整版") {
                    color(Color.parseColor(privacyConfig.textColor))
                }
            }
            appendSpan("《服务协议》") {
                color(Color.parseColor(privacyConfig.linkColor))
                click { privacyConfig.onServiceClick() }
            }
            appendSpan("及") {
                color(Color.parseColor(privacyConfig.textColor))
            }
            appendSpan("《隐私协议》") {
                color(Color.parseColor(privacyConfig.linkColor))
                click { privacyConfig.onPrivacyClick() }
            }
        }
        // LinkMovementMethod lets the click spans receive taps, and the transparent highlight
        // stops a tapped link from drawing a colored background.
        agreementText.movementMethod = LinkMovementMethod.getInstance()
        agreementText.highlightColor = Color.TRANSPARENT

        val refuseButton = view.findViewById<ShapeTextView>(R.id.tv_not_allow)

        // ===== 勾选区 =====
        var isCheckPrivacy = false
        val ivCheckBox = view.findViewById<ImageView>(R.id.ivCheckBox)
        // The checkbox starts unchecked to match isCheckPrivacy, a local that the listeners below
        // capture and share.
        ivCheckBox.setImageResource(privacyConfig.uncheckedIcon)

        if (!privacyConfig.isAllowed) {
            // ===== 点击同意即勾选并同意 =====
            val allowLayout = view.findViewById<ShapeLinearLayout>(R.id.ll_allow)
            val tvButtonText = view.findViewById<TextView>(R.id.tvButtonText)
            val tvButtonSubText = view.findViewById<TextView>(R.id.tvButtonSubText)

            // 应用按钮配置
            val buttonTextColor = Color.parseColor(privacyConfig.buttonTextColor)
            // The color is parsed once so that the subtext can reuse its RGB. With #FFFFFF, the
            // subtext becomes 0xC8FFFFFF, which is alpha 200 of 255.
            tvButtonText.setTextColor(buttonTextColor)
            // 副文字：取主色并降低透明度
            tvButtonSubText.setTextColor(Color.argb(200, Color.red(buttonTextColor), Color.green(buttonTextColor), Color.blue(buttonTextColor)))

            // 应用 ShapeBuilder 样式
            allowLayout.shapeBuilder
                ?.solidColor(Color.parseColor(privacyConfig.buttonSolidColor))
                ?.strokeColor(Color.parseColor(privacyConfig.buttonStrokeColor))
                ?.strokeWidth(privacyConfig.buttonStrokeWidth)
                ?.cornerRadius(privacyConfig.buttonCornerRadius)
                ?.applyTo(allowLayout)

            // 应用自定义边距
            val params = allowLayout.layoutParams as LinearLayout.LayoutParams
            // The cast needs the button's parent to be a LinearLayout. Assigning layoutParams back
            // is what makes the new margins take effect.
            params.marginStart = privacyConfig.agreeMarginStart
            params.marginEnd = privacyConfig.agreeMarginEnd
            allowLayout.layoutParams = params

            allowLayout.setOnClickListener {
                // A second tap while the first is pending does not agree again.
                if (isCheckPrivacy) return@setOnClickListener
                isCheckPrivacy = true
                // 先显示已勾选，延迟后同意
                ivCheckBox.setImageResource(privacyConfig.checkedIcon)
                // Agreeing waits 700 ms so the checked icon is seen first. isCheckPrivacy stays
                // true, so the guard above ignores any later taps.
                ivCheckBox.postDelayed({
                    privacyConfig.onAgree()
                    dialog.dismiss()
                }, 700)
            }

            // 勾选框点击
            ivCheckBox.setOnClickListener { allowLayout.performClick() }

            // 应用退出按钮配置
            val refuseParams = refuseButton.layoutParams as LinearLayout.LayoutParams
            refuseParams.marginStart = privacyConfig.refuseMarginStart
            refuseParams.marginEnd = privacyConfig.refuseMarginEnd
            refuseButton.layoutParams = refuseParams

            refuseButton.shapeBuilder
                ?.solidColor(Color.parseColor(privacyConfig.refuseSolidColor))
                ?.strokeColor(Color.parseColor(privacyConfig.refuseStrokeColor))
                ?.strokeWidth(privacyConfig.refuseStrokeWidth)
                ?.cornerRadius(privacyConfig.refuseCornerRadius)
                ?.applyTo(refuseButton)

            refuseButton.setTextColor(Color.parseColor(privacyConfig.refuseTextColor))
            // exitProcess(0) ends the process right after dismiss, so anything onRefuse needs done
            // has to finish before it returns.
            refuseButton.setOnClickListener {
                privacyConfig.onRefuse()
                dialog.dismiss()
                exitProcess(0)
            }
            // The default label is set only in this branch and only when the config has no custom
            // refuse text. Otherwise the existing text stays.
            if (!privacyConfig.hasCustomRefuseText) refuseButton.text = "退出"
        } else {
            // ===== 需先勾选再同意 =====
            val allowButton = view.findViewById<ShapeTextView>(R.id.tv_allow)

            // 应用全同意按钮配置
            allowButton.setTextColor(Color.parseColor(privacyConfig.buttonTextColor))

            // 应用 ShapeBuilder 样式
            allowButton.shapeBuilder
                ?.solidColor(Color.parseColor(privacyConfig.buttonSolidColor))
                ?.strokeColor(Color.parseColor(privacyConfig.buttonStrokeColor))
                ?.strokeWidth(privacyConfig.buttonStrokeWidth)
                ?.cornerRadius(privacyConfig.buttonCornerRadius)
                ?.applyTo(allowButton)

            // 应用自定义边距
            val allowParams = allowButton.layoutParams as LinearLayout.LayoutParams
            allowParams.marginStart = privacyConfig.agreeMarginStart
            allowParams.marginEnd = privacyConfig.agreeMarginEnd
            allowButton.layoutParams = allowParams

            // 勾选事件
            view.findViewById<View>(R.id.llCheckBox).setOnClickListener {
                // The toggle only flips the flag and the icon. The agree button reads the flag at
                // the moment it is clicked.
                isCheckPrivacy = !isCheckPrivacy
                ivCheckBox.setImageResource(
                    if (isCheckPrivacy) privacyConfig.checkedIcon else privacyConfig.uncheckedIcon
                )
            }

            // 同意事件
            allowButton.setOnClickListener {
                if (isCheckPrivacy) {
                    privacyConfig.onAgree()
                    dialog.dismiss()
                } else {
                    // While the box is unchecked, the dialog stays open and only the toast
                    // appears.
                    Toast.makeText(view.context, "请先阅读并同意协议", Toast.LENGTH_SHORT).show()
                }
            }

            // 应用退出按钮配置
            val refuseParams = refuseButton.layoutParams as LinearLayout.LayoutParams
            refuseParams.marginStart = privacyConfig.refuseMarginStart
            refuseParams.marginEnd = privacyConfig.refuseMarginEnd
            refuseButton.layoutParams = refuseParams

            refuseButton.shapeBuilder
                ?.solidColor(Color.parseColor(privacyConfig.refuseSolidColor))
                ?.strokeColor(Color.parseColor(privacyConfig.refuseStrokeColor))
                ?.strokeWidth(privacyConfig.refuseStrokeWidth)
                ?.cornerRadius(privacyConfig.refuseCornerRadius)
                ?.applyTo(refuseButton)

            refuseButton.setTextColor(Color.parseColor(privacyConfig.refuseTextColor))
            refuseButton.setOnClickListener {
                privacyConfig.onRefuse()
                dialog.dismiss()
                exitProcess(0)
            }
        }
    }

    /**
     * show() is called before returning, so the caller gets a dialog that is already visible.
     */
    fun createPrivacyDialog(privacyConfig: PrivacyConfig): Dialog {
        val dialog = Dialog(privacyConfig.activity, R.style.NewADDialogStyle)
        val binding = DialogPrivacy6Binding.inflate(privacyConfig.activity.layoutInflater)

        // 应用主卡片 ShapeBuilder
        binding.shapeContainer.shapeBuilder
            ?.solidColor(Color.parseColor(privacyConfig.dialogSolidColor))
            ?.strokeColor(Color.parseColor(privacyConfig.dialogStrokeColor))
            ?.strokeWidth(privacyConfig.dialogStrokeWidth)
            ?.cornerRadius(privacyConfig.dialogCornerRadius)
            ?.applyTo(binding.shapeContainer)

        // 设置应用 Logo
        binding.ivLogo.setImageResource(privacyConfig.logoRes)

        // 设置标题和描述
        val appName = privacyConfig.activity.resources.getString(R.string.app_name)
        // A null title, description or color falls back to the fixed text or to #333333.
        binding.tvTitle.text = privacyConfig.title ?: "隐私保护指引概要"
        binding.tvDesc.text = privacyConfig.description ?: "感谢你选择使用$appName "
        binding.tvTitle.setTextColor(Color.parseColor(privacyConfig.titleColor ?: "#333333"))
        binding.tvDesc.setTextColor(Color.parseColor(privacyConfig.descColor ?: "#333333"))

        val appLabel = privacyConfig.appLabel()
        if (appLabel.isNotEmpty()) {
            // Because + binds tighter than ?:, the label is appended only to the default text.
            // With appName "Foo" and label "v2", the text is "感谢你选择使用Foo (v2)". A non-null
            // description is shown unchanged.
            binding.tvDesc.text = privacyConfig.description ?: "感谢你选择使用$appName " + "($appLabel)"
        }

        // 添加权限说明
        if (privacyConfig.permissions.isNotEmpty()) {
            addPermissionViews(binding.llPermission, privacyConfig.permissions)
        } else {
            // With no permissions, the container is hidden rather than left empty.
            binding.llPermission.visibility = View.GONE
        }

        // 添加同意/不同意按钮布局
        val agreementView = if (privacyConfig.isAllowed) {
            // Only the chosen stub is inflated, and a ViewStub can inflate only once, so this runs
            // once per dialog. The !! throws if the binding has no stub proxy.
            binding.viewStubAllowed.viewStub!!.inflate().apply { visibility = View.VISIBLE }
        } else {
            binding.viewStubAgreement.viewStub!!.inflate().apply { visibility = View.VISIBLE }
        }
        bindAgreementView(agreementView, dialog, privacyConfig)

        // 构建广告内容
        privacyConfig.adBuilder(binding.adContent)

        dialog.setContentView(binding.root)
        // The show listener sets the window to MATCH_PARENT in both directions once the dialog is
        // showing.
        dialog.setOnShowListener {
            val window = dialog.window
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
        // Touches outside the dialog and the back key cannot close it. The dialog's own dismiss
        // calls are only in the agree and refuse handlers.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }
}
