/*
 * Shows a static screen titled "离线原因" whose back button closes it, with no data loading and no
 * observers.
 */
package com.tools.countdown.ui.monitor.activity

import android.view.View
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityOfflineReasonBinding

class OfflineReasonActivity : BaseActivity<BaseViewModel<*>, ActivityOfflineReasonBinding>() {

    companion object {
    }

    // 初始化视图组件，设置标题并为返回按钮添加点击事件监听器
    override fun initView() {
        // 设置标题文本为"离线原因"
        mDataBinding.titleInclude.tvTitle.text = "离线原因"
        // 设置返回按钮的点击事件处理器
        mDataBinding.titleInclude.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getStatusBarView(): View {
        // Hands the included title bar's status-bar view to the base class, which draws it with
        // dark content off, as isStatusBarLight returns false.
        return mDataBinding.titleInclude.vStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }

    // 获取布局ID的方法
    override fun getLayoutId(): Int {
        return R.layout.activity_offline_reason
    }

    // 初始化数据观察者的方法
    override fun initDataObserver() {
    }
}
