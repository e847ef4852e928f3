/*
 * SMS login screen that checks the phone number, asks LoginViewModel to send a code, and logs in
 * with phone plus code. It watches two LiveData values: codeSent starts a 60-second resend
 * countdown, and loginSuccess closes the screen.
 */
package com.tools.countdown.ui.login.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cssq.ad.util.clickDelay
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitorfy.special.R
import com.tools.countdown.ui.login.viewmodel.LoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** SMS login; it has no binding class, so its views are found by id. */
class SmsLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sms_login)
        // Scoped to this activity, so the view model survives a configuration change.
        val viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        val etPhone = findViewById<EditText>(R.id.et_phone)
        val etCode = findViewById<EditText>(R.id.et_code)
        val tvSendCode = findViewById<TextView>(R.id.tv_send_code)

        tvSendCode.clickDelay {
            // An invalid number only shows a toast and sends no request.
            checkedPhone(etPhone)?.let { viewModel.sendMsg(it) }
        }
        findViewById<TextView>(R.id.tv_login).clickDelay {
            // The login tap also stops here on an invalid number; the code is checked only after
            // the phone passes.
            val phone = checkedPhone(etPhone) ?: return@clickDelay
            val code = etCode.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
            } else {
                viewModel.doSmsLogin(phone, code)
            }
        }
        // The countdown starts only on a true value, so a failed send leaves the button usable.
        viewModel.codeSent.observe(this) { sent ->
            if (sent) countdown(tvSendCode)
        }
        viewModel.loginSuccess.observe(this) { success ->
            if (success) finish()
        }
    }

    /** The phone number, or null after a toast when it is empty or not an 11-digit mobile number. */
    private fun checkedPhone(etPhone: EditText): String? {
        val phone = etPhone.text.toString().trim()
        when {
            phone.isEmpty() -> ToastUtils.showShort("请输入手机号")
            // matches needs the whole string to fit. So "13800138000" passes, while
            // "+8613800138000" or a 10-digit number shows the toast.
            !Regex("1\\d{10}").matches(phone) -> ToastUtils.showShort("请输入正确的手机号")
            else -> return phone
        }
        return null
    }

    /** A new code can be asked for after 60 s. */
    private fun countdown(tvSendCode: TextView) {
        // Disabled so repeated taps cannot send more codes while counting.
        tvSendCode.isEnabled = false
        // Tied to the activity lifecycle, so the loop stops if the screen is destroyed mid-count.
        lifecycleScope.launch {
            // 60 updates one second apart, then the button is re-enabled.
            for (second in 60 downTo 1) {
                tvSendCode.text = "${second}s后重新获取"
                delay(1000)
            }
            tvSendCode.text = "重新获取"
            tvSendCode.isEnabled = true
        }
    }
}
