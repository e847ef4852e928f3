/*
 * Launcher screen, held back until the privacy dialog is agreed to. After that, start builds a
 * text tab bar over a five-page pager and registers one receiver. The receiver turns battery,
 * screen and time broadcasts into EventBus events. Start then refreshes the floating note window
 * and user info, schedules trial expiry from the server time, and shows the guide dialog once. The
 * receiver is kept in a field so onDestroy can unregister it.
 */
package com.tools.countdown.ui.main.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cssq.base.base.BaseActivity
import com.cssq.base.base.BaseViewModel
import com.monitorfy.special.R
import com.tools.countdown.databinding.ActivityMainBinding
import com.tools.countdown.event.BatteryEvent
import com.tools.countdown.event.ScreenStatusEvent
import com.tools.countdown.event.TabChangedEvent
import com.tools.countdown.event.TimeEvent
import com.tools.countdown.ui.device.fragment.DeviceFragment
import com.tools.countdown.ui.image.ImageFragment
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.mine.fragment.MineFragment
import com.tools.countdown.ui.monitor.fragment.CameraFragment
import com.tools.countdown.ui.monitor.fragment.MonitorFragment
import androidx.lifecycle.lifecycleScope
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.BatteryInfo
import unnamed.DialogUtils
import unnamed.FloatWindowManager
import unnamed.KeyValueStore
import unnamed.PrivacyDialog
import unnamed.UserInfoCache
import unnamed.apiService
import unnamed.handleResult
import unnamed.onSuccess
import unnamed.request

/**
 * The launcher. Until the privacy dialog is agreed to (remembered in KV IS_AGREE_PRIVACY) nothing
 * else starts; then the tab pages, the system broadcasts the pages listen to and the guide dialog.
 */
class MainActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>() {
    // DeviceFragment acts on TabChangedEvent(2) and MineFragment on TabChangedEvent(3).
    private val tabTitles = listOf("监控", "摄像端", "设备", "我的", "记录")
    /**
     * Null until start runs, so onDestroy can tell whether anything was registered.
     */
    private var receiver: BroadcastReceiver? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        // On an agreed install, start runs at once; otherwise only the dialog's last callback runs
        // it.
        if (KeyValueStore.get("IS_AGREE_PRIVACY", false) as Boolean) {
            start()
        } else {
            PrivacyDialog.showPrivacyDialog(this, false, {}) {
                // The flag is saved before start, so the next launch skips the dialog.
                KeyValueStore.put("IS_AGREE_PRIVACY", true)
                start()
            }
        }
    }

    /**
     * Jumps without the sliding animation.
     */
    fun setPageIndex(index: Int) {
        mDataBinding.mainPager.setCurrentItem(index, false)
    }

    private fun start() {
        // Each title becomes an equal-width TextView; its index i is captured so a tap opens the
        // matching page.
        tabTitles.forEachIndexed { i, title ->
            val tab = TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { setPageIndex(i) }
            }
            mDataBinding.llTabHost.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        mDataBinding.mainPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The cast needs the first children of llTabHost to be the TextViews added above,
                // in the same order.
                for (i in tabTitles.indices) {
                    (mDataBinding.llTabHost.getChildAt(i) as TextView)
                        .setTextColor(Color.parseColor(if (i == position) "#FF62C7C7" else "#FF999999"))
                }
                EventBus.getDefault().post(TabChangedEvent(position))
            }
        })
        mDataBinding.mainPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            // Page order must match tabTitles: index 4, the last title, falls to ImageFragment.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> MonitorFragment()
                1 -> CameraFragment()
                2 -> DeviceFragment()
                3 -> MineFragment()
                else -> ImageFragment()
            }
        }

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                EventBus.getDefault().post(
                    when (intent.action) {
                        // With level 45 and scale 100 the percent is 45; missing extras or a zero
                        // scale give -1.
                        Intent.ACTION_BATTERY_CHANGED -> BatteryEvent(BatteryInfo.batteryPercent(intent))
                        // Screen off sends true and screen on sends false.
                        Intent.ACTION_SCREEN_OFF -> ScreenStatusEvent(true)
                        Intent.ACTION_SCREEN_ON -> ScreenStatusEvent(false)
                        else -> TimeEvent()
                    }
                )
            }
        }
        // TIME_TICK and DATE_CHANGED have no branch of their own, so both reach the receiver's
        // else case as TimeEvent.
        val filter = IntentFilter()
        listOf(
            Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON,
            Intent.ACTION_TIME_TICK, Intent.ACTION_DATE_CHANGED
        ).forEach(filter::addAction)
        // Battery changes are sticky, so the current value arrives right after registering. Not
        // exported means only system broadcasts reach this receiver.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        this.receiver = receiver

        // The note bubble switched on in an earlier run shows again, while the user is VIP.
        FloatWindowManager.getInstance().refresh()
        // A membership that ended while the app was closed ends now: the fresh center info sets the flag.
        if (UserInfoCache.isValidLogin()) UserInfoCache.fetchUserInfo()

        // A trial membership ends at its stored time, counted on the server's clock.
        UserInfoCache.fetchServiceTime { UserInfoCache.scheduleTemporaryMemberExpiry() }

        // Shown once; logout deletes the flag, so it comes back once per login.
        if (!(KeyValueStore.get("IS_TOUCH_GUIDE_DIALOG", false) as Boolean)) {
            // The flag is set before the dialog shows, so closing the app with the dialog open
            // still counts as shown.
            KeyValueStore.put("IS_TOUCH_GUIDE_DIALOG", true)
            DialogUtils.showGuideDialog(this, onStart = {
                if (!UserInfoCache.isValidLogin()) {
                    // A signed-out user is sent to SMS login instead of claiming; the benefit is
                    // not claimed on return.
                    startActivity(Intent(this, SmsLoginActivity::class.java))
                } else lifecycleScope.launch {
                    // Claims the new-user benefit; the refreshed center info then reads as claimed.
                    request { apiService.updateRights(hashMapOf("newRights" to 1)) }.onSuccess {
                        ToastUtils.showShort("领取成功")
                        // Refetches so the cached center info reflects the claim.
                        UserInfoCache.fetchUserInfo()
                    }.handleResult()
                }
            }, onClose = {})
        }
    }

    override fun onDestroy() {
        // Unregisters only if start registered it; unregistering an unknown receiver throws
        // IllegalArgumentException.
        receiver?.let(::unregisterReceiver)
        super.onDestroy()
    }
}
