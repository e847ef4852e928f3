/*
 * Builds and shows the app's modal dialogs. Each method inflates a layout or view binding, fills
 * its text from arguments or from cached user and VIP state, wires click listeners, and returns
 * the Dialog after it has already been shown. Most button listeners dismiss the dialog first and
 * then call the caller's callback, so a callback can safely open another dialog. The suggestion
 * buttons are the exception: they report the choice before dismissing. Eight dialogs use the
 * NewADDialogStyle theme and stretch their window to full screen in an on-show listener, while the
 * permission tips dialog sits undimmed at the top of the screen.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cssq.base.base.BaseActivity
import com.cssq.base.view.CustomDialog
import com.cssq.ad.util.clickDelay
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitorfy.special.R
import com.tools.countdown.databinding.DialogGuideBinding
import com.tools.countdown.databinding.DialogInsufficientTimeBinding
import com.tools.countdown.databinding.DialogMonitorRenameBinding
import com.tools.countdown.databinding.DialogQrcodeBinding
import com.tools.countdown.databinding.DialogRequestDeniedBinding
import com.tools.countdown.databinding.DialogScreenOffBinding
import com.tools.countdown.databinding.DialogSuggestBinding
import com.tools.countdown.databinding.DialogTipsBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DialogUtils {
    /**
     * Shows a permission explanation dialog anchored at the top, with a transparent background and
     * no dim. A null or empty name or description leaves the layout's own text in place. No
     * listeners are set here, so the caller must keep the returned Dialog and dismiss it.
     */
    fun showPermissionTipsDialog(
        context: Context,
        permissionName: String?,
        permissionDescription: String?
    ): Dialog {
        val dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the root view's own layout_width and layout_height
        // attributes are not applied; the width is set through the window attributes below
        // instead.
        val dialogView: View = inflater.inflate(R.layout.dialog_permission_tips, null)

        // 设置权限名称
        if (!permissionName.isNullOrEmpty()) {
            val nameTextView = dialogView.findViewById<TextView>(R.id.tv_permission_name)
            nameTextView.text = permissionName
        }

        // 设置权限描述
        if (!permissionDescription.isNullOrEmpty()) {
            val descTextView = dialogView.findViewById<TextView>(com.cssq.ad.R.id.tv_permission_description)
            descTextView.text = permissionDescription
        }

        // 设置Window参数并显示对话框
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            )
        }
        // 移除遮罩
        window?.setDimAmount(0f)
        dialog.setContentView(dialogView)
        // show() runs before the gravity, width and animation changes. Those changes are then
        // pushed to the live window through setAttributes.
        dialog.show()

        val wl = window?.attributes
        if (wl != null) {
            wl.gravity = Gravity.TOP
        } // 对话框位于顶部
        if (wl != null) {
            // For example, a screen width of 1080 gives a dialog width of 1020.
            wl.width = ScreenUtils.getScreenWidth() - 60 // 对话框与屏幕两边各预留30像素空隙
        }
        if (wl != null) {
            wl.windowAnimations = R.style.MyDialogAnimationCenter
        }
        window?.setAttributes(wl)
        return dialog
    }

    /**
     * Shows a non-cancelable full-screen guide dialog whose button depends on the login state and
     * on whether the user already holds the new rights. Back presses and outside taps are ignored,
     * so only ivClose or llGet can close it.
     */
    @SuppressLint("SetTextI18n")
    fun showGuideDialog(
        activity: BaseActivity<*, *>,
        onStart: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)
        binding.tvAppName.text = "[" + activity.getString(R.string.app_name) + "]"
        // When ads are on, an ad loads into adContent and ivClose stays hidden behind a countdown
        // until the countdown ends. Otherwise the ad image is hidden and the close button keeps
        // the visibility set in the layout.
        if (VipStatusManager.status().shouldShowAd()) {
            activity.loadAd(binding.adContent, "adContent")
            binding.ivAd.visible()
            binding.ivClose.gone()
            binding.tvCountdown.visible()
            activity.lifecycleScope.launch {
                // Each of three one-second steps writes the remaining count, so the label reads 2,
                // then 1, then 0 about three seconds after launch; after that the close button
                // replaces it. The coroutine belongs to the activity's lifecycleScope, so it is
                // cancelled with the activity, not with the dialog.
                for (i in 1..3) {
                    delay(1000)
                    binding.tvCountdown.text = (3 - i).toString()
                }
                binding.ivClose.visible()
                binding.tvCountdown.gone()
            }
        } else {
            binding.ivAd.gone()
        }

        // Read once here. The llGet click uses this snapshot, so a change in rights while the
        // dialog is open does not change which callback runs.
        val hasNewRights = UserInfoCache.hasNewRights()
        // Logged-in users who hold the rights see the received-state button and no ad image, and
        // logged-out users get a login prompt. Logged-in users without the rights keep the
        // layout's default button.
        if (UserInfoCache.isValidLogin()) {
            // 已登录
            if (hasNewRights) {
                binding.llGet.setBackgroundResource(R.drawable.ic_guide_dialog_received_btn)
                binding.ivAd.gone()
                binding.tvGet.text = "您已领取过该权益"
            }
        } else {
            // 请登录
            binding.ivAd.gone()
            binding.tvGet.text = "去登录"
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            onClose()
        }

        // If the rights are already held, the button behaves like close and calls onClose instead
        // of onStart.
        binding.llGet.setOnClickListener {
            dialog.dismiss()
            if (hasNewRights) {
                onClose()
            } else {
                onStart()
            }
        }

        dialog.setContentView(binding.root)
        // The window is resized in the show listener, so the full-screen size is applied once the
        // dialog is showing and overrides the theme's default size.
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Generic confirm dialog. When span is given it replaces content as the message. The message
     * view is hidden only when both are null, so an empty content string still leaves the view
     * visible. Dismissing with the back button or an outside tap does not call onNegativeClick.
     */
    fun showTipsDialog(
        activity: FragmentActivity,
        title: String? = "温馨提示",
        content: String? = null,
        span: SpanScope? = null,
        negativeText: String = "取消",
        positiveText: String = "确定",
        onNegativeClick: (() -> Unit)? = null,
        onPositiveClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogTipsBinding.inflate(activity.layoutInflater)

        binding.titleText.text = title
        binding.tvContent.text = content
        span?.let {
            binding.tvContent.text = span
        }
        if (content == null && span == null) {
            binding.tvContent.gone()
        }
        binding.negativeText.text = negativeText
        binding.positiveText.text = positiveText

        binding.negativeText.setOnClickListener {
            dialog.dismiss()
            onNegativeClick?.invoke()
        }

        // The positive listener sits on positiveLayout rather than on the text, so the whole
        // container responds to taps.
        binding.positiveLayout.setOnClickListener {
            dialog.dismiss()
            onPositiveClick()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Full-screen screen-off prompt. ivSecondary and stvAction only dismiss it, while a tap on
     * llContainer dismisses it and then runs onPositiveClick.
     */
    fun showScreenOffDialog(activity: FragmentActivity, onPositiveClick: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogScreenOffBinding.inflate(activity.layoutInflater)

        binding.ivSecondary.setOnClickListener {
            dialog.dismiss()
        }

        binding.stvAction.setOnClickListener {
            dialog.dismiss()
        }

        binding.llContainer.setOnClickListener {
            dialog.dismiss()
            onPositiveClick()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Shows the low-time prompt, with the ad image visible only for non-VIP users while ads are
     * enabled. ivImage only dismisses the dialog.
     */
    fun showInsufficientTimeDialog(
        activity: FragmentActivity,
        onVipPositiveClick: () -> Unit,
        onFeedPositiveClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogInsufficientTimeBinding.inflate(activity.layoutInflater)

        if (VipStatusManager.status().shouldShowAd() && !VipStatusManager.status().isVip()) {
            binding.ivAd.visible()
        } else {
            binding.ivAd.gone()
        }


        binding.ivImage.setOnClickListener {
            dialog.dismiss()
        }

        binding.llContent.setOnClickListener {
            dialog.dismiss()
            // The VIP status is read again at tap time, so the callback follows the status at that
            // moment rather than when the dialog was built.
            if (VipStatusManager.status().isVip()) {
                onVipPositiveClick()
            } else {
                onFeedPositiveClick()
            }
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Lets the user pick one of three suggestions. selectedIndex highlights the starting choice,
     * and each tap reports its index (0, 1 or 2) through onSelectIndex.
     */
    fun showSuggestDialog(
        activity: FragmentActivity,
        selectedIndex: Int,
        onSelectIndex: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogSuggestBinding.inflate(activity.layoutInflater)

        val textSelectColor = "#FFFFFFFF".toColorInt()
        val textUnSelectColor = "#FF666666".toColorInt()
        val tvSelectColor = "#FF397AF9".toColorInt()
        val tvUnSelectColor = "#FFDFDFDF".toColorInt()
        val views = listOf(binding.suggestionOne, binding.suggestionTwo, binding.suggestionThree)

        // Repaints all three views on each call: the chosen one gets a blue fill with white text
        // and the others a grey fill with grey text. For example, index 1 highlights only
        // suggestionTwo, and an index outside 0..2 leaves all three unselected. If a view's
        // shapeBuilder is null, its fill is left alone but its text colour still changes.
        val selectColor = { index: Int ->
            views.forEachIndexed { i, view ->
                view.shapeBuilder?.solidColor(
                    if (i == index) tvSelectColor else tvUnSelectColor
                )?.applyTo(view)
                view.setTextColor(if (i == index) textSelectColor else textUnSelectColor)
            }
        }

        // 初始化 UI
        selectColor(selectedIndex)

        // The highlight and the callback run before dismissal, so onSelectIndex runs while the
        // dialog is still showing.
        views.forEachIndexed { index, shapeTextView ->
            shapeTextView.clickDelay {
                selectColor(index)
                onSelectIndex(index)
                dialog.dismiss()
            }
        }

        // Tapping the cl area closes the dialog without reporting a choice.
        binding.cl.clickDelay {
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Text-input dialog whose onPositiveClick receives the trimmed input. With checkEmpty on,
     * blank or whitespace-only input shows emptyMessage as a toast and keeps the dialog open; with
     * it off, an empty string can be delivered.
     */
    fun showRenameDialog(
        activity: FragmentActivity,
        title: String? = "温馨提示",
        content: String? = "",
        hint: String? = "请输入场景名称",
        maxLength: Int = 10,
        inputType: Int = EditorInfo.TYPE_CLASS_TEXT,
        negativeText: String? = "取消",
        positiveText: String? = "确定",
        checkEmpty: Boolean = true,
        emptyMessage: String? = "输入为空",
        onPositiveClick: (String) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogMonitorRenameBinding.inflate(activity.layoutInflater)

        binding.tvTitle.text = title
        binding.etName.setText(content)
        // The length filter is installed after setText, so it limits later edits but does not cut
        // the initial content.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.etName.inputType = inputType
        binding.etName.hint = hint
        binding.tvNegative.text = negativeText
        binding.tvPositive.text = positiveText

        binding.tvNegative.setOnClickListener {
            dialog.dismiss()
        }

        // The counter shows the untrimmed length over the cap; for example, "abc" with the default
        // maxLength reads "3/10". afterTextChanged below keeps it current after each edit.
        binding.tvLimit.text = binding.etName.text.length.toString() + "/" + maxLength

        binding.llPositive.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            if (checkEmpty && name.isEmpty()) {
                ToastUtils.showShort(emptyMessage)
            } else {
                dialog.dismiss()
                onPositiveClick(binding.etName.text.toString().trim())
            }
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvLimit.text = binding.etName.text.length.toString() + "/" + maxLength
            }
        })

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Dialog shown after a request is denied. Each null text argument leaves the layout's default
     * text. Both buttons dismiss before calling their callback, but a back press or an outside tap
     * dismisses without calling onCancel or onAgree.
     */
    fun showRequestDeniedDialog(
        activity: Activity,
        title: String? = null,
        content: String? = null,
        cancelText: String? = null,
        agreeText: String? = null,
        onCancel: (() -> Unit)? = null,
        onAgree: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogRequestDeniedBinding.inflate(activity.layoutInflater)
        cancelText?.let { binding.tvCancel.text = it }
        agreeText?.let { binding.tvAgree.text = it }
        title?.let { binding.tvTitle.text = it }
        content?.let { binding.tvContent.text = it }

        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }

        binding.tvAgree.setOnClickListener {
            dialog.dismiss()
            onAgree()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * Contact dialog built on CustomDialog. The back button cannot close it, but a tap on the
     * content root, on the close icon or on the commit button does.
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        val customDialog = CustomDialog(activity)
        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_contact_service, null)

        val btCommit = contentView.findViewById<View>(R.id.bt_commit)
        val ivClose = contentView.findViewById<View>(R.id.iv_close)


        contentView.setOnClickListener { customDialog.dismiss() }
        ivClose.setOnClickListener { customDialog.dismiss() }
        // Dismisses first, then copies a fixed string to the clipboard and confirms with a toast.
        // Any exception from the copy or the toast is printed and swallowed after the dialog is
        // already gone.
        btCommit.setOnClickListener {
            customDialog.dismiss()
            try {
                ClipboardHelper.copy("1234567890")
                ToastUtils.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        customDialog.setContentView(contentView)
        customDialog.setCancelable(false)
        customDialog.show()
        return customDialog
    }

    /**
     * Full-screen QR dialog. The code image is generated into barcodeScanner before the dialog
     * shows, and ivClose or an outside tap closes it.
     */
    fun showQrCodeDialog(activity: FragmentActivity): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogQrcodeBinding.inflate(activity.layoutInflater)

        QrCodeGenerator.generateQrCode(binding.barcodeScanner)

        // 点击关闭
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            val window = dialog.window

            /*设置窗口大小为屏幕宽度高度，以占满屏幕*/
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }
}
