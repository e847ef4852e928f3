/*
 * Collects feedback text and an optional contact, sends them to the feedback API on an IO
 * coroutine, and reports the result back through handler messages. A loading dialog is shown when
 * a request starts and dismissed when its result message arrives. The category picked in the
 * suggestion dialog is kept in selectedIndex and shown on the screen.
 */
package com.tools.countdown.ui.mine.activity

import android.os.Message
import android.text.TextUtils
import android.view.View
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityFeedbackBinding
import com.tools.countdown.weight.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DialogUtils
import unnamed.apiService
import com.cssq.ad.util.clickDelay

class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    private var loadingDialog: LoadingDialog? = null
    /**
     * Index into options; it is passed to the dialog as the current choice and replaced by the
     * index the dialog returns.
     */
    var selectedIndex = 0
    var options = arrayListOf(
        "优化建议",
        "服务流程",
        "问题反馈",
    )

    override fun initView() {
        // Created here so that postSubmit can show it and handleMessage can dismiss it later.
        loadingDialog = LoadingDialog(this)
        mDataBinding.commonTitle.tvTitle.text = "意见反馈"
        mDataBinding.commonTitle.ivBack.setOnClickListener { v: View? ->
            onBackClick(
                v
            )
        }
        // Empty content is rejected with a toast before postSubmit is called; postSubmit checks
        // again before sending.
        mDataBinding.submitButton.clickDelay(200L) {
            if (mDataBinding.contentEdit.text.toString().length == 0) {
                ToastUtils.showShort("还没有填写内容哦")
            } else {
                postSubmit(
                    mDataBinding.contentEdit.text.toString(),
                    mDataBinding.wechatEdit.text.toString()
                )
            }
        }

        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initDataObserver() = Unit

    override fun getStatusBarView() = mDataBinding.commonTitle.vStatusBar


    /**
     * Receives the messages sent from postSubmit's coroutine, where obj is always a String. Every
     * result dismisses the loading dialog; what == 1 means success and closes the screen, while 2
     * only shows the toast.
     */
    override fun handleMessage(msg: Message): Boolean {
        val msgStr = msg.obj as String
        loadingDialog?.dismiss()
        if (!TextUtils.isEmpty(msgStr)) ToastUtils.showShort(msgStr)
        if (msg.what == 1)  onBackPressed()
        return super.handleMessage(msg)
    }
    private fun onBackClick(v: View?) {
        onBackPressed()
    }

    private fun initListener() {

        mDataBinding.suggestionText.clickDelay {
            DialogUtils.showSuggestDialog(this, selectedIndex) { index ->
                selectedIndex = index
                mDataBinding.suggestionText.text = options[selectedIndex]
            }
        }
    }

    /**
     * 发送意见反馈请求
     */
    private fun postSubmit(
        content: String,
        contact: String
    ) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容")
            return
        }
        loadingDialog?.show()
        // The request runs off the main thread, so results reach the UI only through mHandler.
        launch(Dispatchers.IO) {
            runCatching {
                val params = HashMap<String,Any>()
                params["content"] = content
                params["contact"] = contact
                apiService.submitFeedback(params)
            }.onSuccess { resp ->
                if (resp.code == "200") {
                    mHandler.sendMessage(mHandler.obtainMessage(1, "提交成功！"))
                } else if (!TextUtils.isEmpty(resp.msg)) {
                    mHandler.sendMessage(mHandler.obtainMessage(2, resp.msg))
                } else {
                    mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
                }
            }.onFailure {
                mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
            }
        }
    }

}
