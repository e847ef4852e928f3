/*
 * Lists duration packages from the server and lets the user pick one row and a payment method,
 * then pays for the picked package. The adapter's selectPosition and the closure from payChoice
 * are the two pieces of state the pay button reads. The pay button reads them only when tapped.
 * The helpers onRowClick, payChoice and payCombo are also used by VipActivity, which runs the same
 * select-then-pay flow.
 */
package com.tools.countdown.ui.login.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cssq.ad.util.clickDelay
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitorfy.pay.PayStandIn
import com.monitorfy.special.R
import com.tools.countdown.bean.VipComboModel
import com.tools.countdown.databinding.ActivityDurationPackageBinding
import com.tools.countdown.event.PayFinishEvent
import com.tools.countdown.ui.login.adapter.DurationPackageAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.apiService
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request

/** Buys monitoring time: pick a package and WeChat Pay or Alipay, then pay. */
class DurationPackageActivity : BaseActivity<BaseViewModel<*>, ActivityDurationPackageBinding>() {
    /**
     * Holds the rows and selectPosition; the pay button reads both.
     */
    private val adapter = DurationPackageAdapter()

    override fun getLayoutId(): Int = R.layout.activity_duration_package

    override fun getStatusBarView(): View = mDataBinding.commonTitle.vStatusBar

    override fun initView() {
        mDataBinding.commonTitle.tvTitle.text = "购买时长"
        mDataBinding.commonTitle.ivBack.setOnClickListener { finish() }
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recycleView.adapter = adapter
        mDataBinding.recycleView.onRowClick {
            // The whole list is redrawn so the previously selected row loses its mark as well as
            // the new one gaining it.
            adapter.selectPosition = it
            adapter.notifyDataSetChanged()
        }
        // Keeps a getter rather than a value, so the method chosen when pay is tapped is the one
        // used.
        val wechat = payChoice(
            mDataBinding.wechatLayout, mDataBinding.wechatIcon, mDataBinding.alipayLayout, mDataBinding.alipayIcon
        )
        mDataBinding.payText.clickDelay {
            // Nothing happens if the list has not loaded or selectPosition is outside it, for
            // example -1 from a row being removed.
            adapter.data.getOrNull(adapter.selectPosition)?.let { payCombo(it, wechat()) }
        }
    }

    override fun loadData() {
        launch {
            // The response replaces the whole list; selectPosition is not reset, so it may point
            // past the end of a shorter list.
            request { apiService.getVipConfigList(HashMap()) }.onSuccess { adapter.setList(it.data) }.handleResult()
        }
    }
}

/** Runs [onClick] with the adapter position of a tapped row. */
internal fun RecyclerView.onRowClick(onClick: (Int) -> Unit) {
    // Each row gets its click listener when it is attached, so rows recycled or re-attached after
    // scrolling are wired again.
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // The position is read at click time, so it follows inserts and moves. A row that is
            // being removed gives RecyclerView.NO_POSITION (-1).
            view.setOnClickListener { onClick(getChildAdapterPosition(view)) }
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    })
}

/** Wires the WeChat Pay / Alipay choice, WeChat first; the result tells whether WeChat is chosen. */
internal fun payChoice(wechatLayout: View, wechatIcon: ImageView, alipayLayout: View, alipayIcon: ImageView): () -> Boolean {
    // This is shared by both click listeners and the returned closure; it starts on WeChat.
    var wechat = true
    fun show() {
        wechatIcon.setImageResource(if (wechat) R.drawable.icon_privacy_check else R.drawable.icon_privacy_no_check)
        alipayIcon.setImageResource(if (wechat) R.drawable.icon_privacy_no_check else R.drawable.icon_privacy_check)
    }
    // Draws the icons once before any tap, so the default WeChat choice shows as checked.
    show()
    wechatLayout.setOnClickListener { wechat = true; show() }
    alipayLayout.setOnClickListener { wechat = false; show() }
    return { wechat }
}

/** Pays for [combo]; only a paid answer posts PayFinishEvent (the profile then refetches) and closes the screen. */
internal fun Activity.payCombo(combo: VipComboModel, wechat: Boolean) {
    // Passes the combo's id and the WeChat flag; the callback gets whether payment completed.
    PayStandIn.pay(combo.id, wechat) { paid ->
        if (paid) {
            ToastUtils.showShort("支付成功")
            // The event is posted before finish, so listeners hear of the payment even though this
            // screen closes.
            EventBus.getDefault().post(PayFinishEvent())
            finish()
        } else {
            ToastUtils.showShort("支付未完成，未开通任何权益")
        }
    }
}
