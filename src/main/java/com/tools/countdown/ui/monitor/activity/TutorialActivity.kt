/*
 * Shows a static tutorial page. The only code sets the toolbar title and makes the back arrow
 * finish the activity. It uses the generic BaseViewModel and observes no data, so initDataObserver
 * is empty.
 */
package com.tools.countdown.ui.monitor.activity

import android.view.View
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityTutorialBinding

/**
 * 使用教程页
 */
class TutorialActivity : BaseActivity<BaseViewModel<*>, ActivityTutorialBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    /**
     * The status bar spacer comes from the included toolbar layout, not the root binding.
     */
    override fun getStatusBarView(): View? {
        return  mDataBinding.toolbar.vStatusBar
    }

    override fun isStatusBarLight(): Boolean {
        return false
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "使用教程"
        mDataBinding.toolbar.ivBack.setOnClickListener {
           finish()
        }

    }

    override fun initDataObserver() {
    }
}
