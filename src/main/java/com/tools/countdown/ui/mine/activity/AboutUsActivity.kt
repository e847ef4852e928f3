/*
 * Read-only screen showing the app icon, name, and the version, channel and record number taken
 * from VipStatusManager.config.
 */
package com.tools.countdown.ui.mine.activity

import android.view.View
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityAboutUsBinding
import unnamed.VipStatusManager

class AboutUsActivity : BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "关于我们"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        mDataBinding.appIcon.setImageResource(R.drawable.icon_app_logo)
        mDataBinding.appName.text = getString(R.string.app_name)
        // All three values are read once when the view is built; they do not update while the
        // screen is open.
        mDataBinding.appVersion.text = "版本号：${VipStatusManager.config.version}"
        mDataBinding.channel.text = "渠道：${VipStatusManager.config.channel}"
        mDataBinding.fillingNumber.text = "备案号：${VipStatusManager.config.recordNumber}"
    }
}
