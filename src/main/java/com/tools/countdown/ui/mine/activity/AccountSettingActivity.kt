/*
 * Account screen showing the cached avatar and nickname, with logout and account deletion. Both
 * actions end by logging out locally through UserInfoCache and then closing the screen.
 */
package com.tools.countdown.ui.mine.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cssq.ad.util.clickDelay
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityAccountSettingBinding
import kotlinx.coroutines.launch
import unnamed.DialogUtils
import unnamed.UserInfoCache
import unnamed.apiService
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request

class AccountSettingActivity : BaseActivity<BaseViewModel<*>, ActivityAccountSettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_account_setting

    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "账号管理"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        // The default avatar shows while the image loads, and stays if the URL gives nothing.
        Glide.with(this)
            .load(UserInfoCache.getHeadImageUrl())
            .placeholder(R.drawable.ic_avatar_default)
            .into(mDataBinding.avatar)
        mDataBinding.nickname.text = UserInfoCache.getDisplayNickname()
        // The screen closes only from logout's callback, after local logout has run.
        mDataBinding.loginOutButton.clickDelay { UserInfoCache.logout { finish() } }
        mDataBinding.unregisterButton.clickDelay {
            // Nothing is sent unless the dialog's positive button is pressed.
            DialogUtils.showTipsDialog(this, "注销账号", "注销后账号数据将被删除，您确定要注销账号吗?", onPositiveClick = {
                lifecycleScope.launch {
                    // The deviceId from the cache picks which device's data the server deletes
                    // along with the account.
                    request { apiService.unregister(hashMapOf("deviceId" to UserInfoCache.getDeviceId())) }.onSuccess {
                        // Local logout runs only after the server accepts; a failed request leaves
                        // the user signed in.
                        UserInfoCache.logout { finish() }
                    }.handleResult()
                }
            })
        }
    }
}
