/*
 * Membership purchase screen: the same select-package, choose-method, pay flow as
 * DurationPackageActivity, reusing its helpers, plus a fixed list of two benefits.
 */
package com.tools.countdown.ui.login.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.cssq.ad.util.clickDelay
import com.monitorfy.special.R
import com.tools.countdown.bean.VipEquityBean
import com.tools.countdown.ui.login.adapter.VipAdapter
import com.tools.countdown.ui.login.adapter.VipEquityAdapter
import kotlinx.coroutines.launch
import unnamed.apiService
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request

/** Membership purchase; it has no binding class, so its views are found by id. */
class VipActivity : AppCompatActivity() {
    /**
     * Its selectPosition is set by row taps and read by the pay button.
     */
    private val vipAdapter = VipAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
        findViewById<TextView>(R.id.tv_title).text = "开通会员"
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val rvVip = findViewById<RecyclerView>(R.id.rv_vip)
        rvVip.adapter = vipAdapter
        // A tap stores the row's adapter position and redraws the whole list to move the checked
        // mark.
        rvVip.onRowClick {
            vipAdapter.selectPosition = it
            vipAdapter.notifyDataSetChanged()
        }
        // The benefit list is fixed in code, not fetched.
        findViewById<RecyclerView>(R.id.rv_equity).adapter = VipEquityAdapter().apply {
            setList(
                listOf(
                    VipEquityBean("免广告", "开通后不再展示广告", R.drawable.icon_privacy_check),
                    VipEquityBean("悬浮便签", "解锁桌面悬浮便签提醒", R.drawable.icon_privacy_check)
                )
            )
        }
        // Returns a getter, so the pay tap uses the latest method choice; WeChat is the default.
        val wechat = payChoice(
            findViewById(R.id.ll_wechat), findViewById(R.id.iv_wechat),
            findViewById(R.id.ll_alipay), findViewById(R.id.iv_alipay)
        )
        findViewById<View>(R.id.tv_pay).clickDelay {
            // Does nothing until the package list has loaded, or if the stored position is outside
            // it.
            vipAdapter.data.getOrNull(vipAdapter.selectPosition)?.let { payCombo(it, wechat()) }
        }
        // The package list loads after all views are wired, so early taps on pay find no row and
        // do nothing.
        lifecycleScope.launch {
            request { apiService.getVipConfigList(HashMap()) }.onSuccess { vipAdapter.setList(it.data) }.handleResult()
        }
    }
}
