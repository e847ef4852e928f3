/*
 * Tests that drive MainActivity's tabs, the account screen, and the VIP and ad state against the
 * test server provided by the base class. Each test logs in or grants VIP through helpers and
 * moves between pages by tapping the tab host or setting the page index. It then waits with idle
 * or idleUntil for the main looper to settle before checking bindings, stored preferences and the
 * server's data.
 */
package com.tools.countdown

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.monitorfy.special.R
import com.tools.countdown.databinding.FragmentUserBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.ui.device.fragment.DeviceFragment
import com.tools.countdown.ui.image.ImageFragment
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.mine.activity.AccountSettingActivity
import com.tools.countdown.ui.mine.fragment.MineFragment
import com.tools.countdown.ui.monitor.fragment.MonitorFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.KeyValueStore
import unnamed.UserInfoCache
import unnamed.VipStatusManager
import unnamed.apiService
import java.time.Duration

/** Tabs, logout and account deletion, session start, trial expiry and ads following VIP. */
class AccountTest : ViewerBase() {

    /**
     * Taps the tab-host child at this position, then idles so the page switch and its fragment
     * callbacks finish before the caller asserts.
     */
    private fun MainActivity.tab(position: Int) {
        binding.llTabHost.getChildAt(position).performClick()
        idle()
    }

    /**
     * A container counts as showing only when it is visible and has at least one child. The cast
     * requires a ViewGroup.
     */
    private fun shows(view: View) = view.visibility == View.VISIBLE && (view as ViewGroup).childCount > 0

    @Test
    fun tabsSwitchPagesAndReturningRefreshesTheDeviceTab() {
        login()
        val main = launchMain()
        main.tab(2)
        assertEquals(2, main.binding.mainPager.currentItem)
        val device = main.page<DeviceFragment>()
        // The remaining time arrives asynchronously, hence idleUntil. formatDuration gives
        // 00小时30分钟 for any value from 1800 to 1859 seconds.
        idleUntil { device.binding.tvRemainingTime.text.startsWith("00小时30分钟") }

        // After one minute is used, coming back to tab 2 must show one minute less. This shows the
        // tab reloads when it returns and does not keep its first value.
        useMinutes(1)
        main.tab(3)
        assertEquals(3, main.binding.mainPager.currentItem)
        main.page<MineFragment>()
        main.tab(2)
        // assertSame confirms the tab is the same fragment instance, so the new value comes from
        // showing it again, not from a new fragment.
        assertSame(device, main.page<DeviceFragment>())
        idleUntil { device.binding.tvRemainingTime.text.startsWith("00小时29分钟") }
    }

    /** The session start stores sig and room; a VIP sees no ad, a cold start included. */
    @Test
    fun sessionStartStoresSigAndRoomAndVipHidesAds() {
        // The profile tab is captured while logged out, so the same ad container is watched across
        // both logins.
        val main = launchMain()
        main.setPageIndex(3)
        idle()
        val ad = main.page<MineFragment>().binding.adContainer
        login()
        assertEquals("sig-${UserInfoCache.getDeviceId()}", UserInfoCache.getUserSig())
        assertEquals("1400000001", UserInfoCache.getAdkAppId())
        assertEquals(100001, UserInfoCache.getRoomId())
        assertTrue(VipStatusManager.status().shouldShowAd())
        assertTrue(shows(ad))

        server.setVip("13800000001", "2099-01-01 00:00:00")
        login()
        idleUntil { VipStatusManager.status().isVip() }
        assertFalse(VipStatusManager.status().shouldShowAd())
        idleUntil { ad.visibility == View.GONE }

        // A new MainActivity checks the cold-start case. With VIP already stored, the device and
        // profile pages must not fill their ad containers.
        val again = launchMain()
        for (position in listOf(2, 3)) {
            again.setPageIndex(position)
            idle()
        }
        assertFalse(shows(again.page<DeviceFragment>().binding.frameContainer))
        assertFalse(shows(again.page<MineFragment>().binding.adContainer))
    }

    /** The account screen, opened from the profile tab's 账号管理. */
    private fun accountScreen(mine: FragmentUserBinding): AccountSettingActivity {
        tap(mine.tvAccountManager)
        return launch(AccountSettingActivity::class.java, opened(AccountSettingActivity::class.java))
    }

    @Test
    fun accountScreenLogsOutOrDeletesTheAccount() {
        vip()
        val main = launchMain()
        main.setPageIndex(3)
        idle()
        val mine = main.page<MineFragment>().binding
        // The ad-free event is posted before logout. The checks after logout still require
        // shouldShowAd to be true and the profile ad to be back.
        EventBus.getDefault().post(RemoveAdStartFeed())

        val screen = accountScreen(mine)
        assertEquals("用户${UserInfoCache.getUserId()}", screen.binding.nickname.text.toString())
        tap(screen.binding.loginOutButton)
        assertTrue(screen.isFinishing)
        val prefs = KeyValueStore.appContext.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)
        // Logging out must remove each of these keys from the store.
        listOf("LoginInfo", "CenterInfo", "USER_SIG", "ROOM_ID", "IS_TOUCH_GUIDE_DIALOG").forEach {
            assertFalse(it, prefs.contains(it))
        }
        assertFalse(UserInfoCache.isValidLogin())
        assertFalse(VipStatusManager.status().isVip())
        assertTrue(VipStatusManager.status().shouldShowAd())
        assertEquals("未登录", mine.tvNickname.text.toString())
        assertTrue(shows(mine.adContainer))
        assertEquals("未登录", main.page<MonitorFragment>().binding.tvNickname.text.toString())

        // Deleting asks first, then drops the account with its scenes and cameras on the server.
        login()
        addScenes("客厅")
        bind("cam-1")
        val id = UserInfoCache.getUserId()
        val again = accountScreen(mine)
        tap(again.binding.unregisterButton)
        // Deletion goes through the confirmation dialog's positive button. The screen finishes
        // only after the server call, hence idleUntil.
        tapDialog(R.id.positive_layout)
        idleUntil { again.isFinishing }
        assertFalse(UserInfoCache.isValidLogin())
        login()
        // A new login must get a different user id, which confirms the account was dropped.
        assertNotEquals(id, UserInfoCache.getUserId())
        val left = call { apiService.getSceneList(hashMapOf("deviceId" to UserInfoCache.getDeviceId())) }
        assertEquals(listOf(1, 0), listOf(left.total, left.total_num))
    }

    @Test
    fun trialMembershipEndsAtItsStoredServerTimeAndAdsReturn() {
        vip()
        // The trial end is stored 3 s ahead, so the expiry toast should appear during the polling
        // below.
        KeyValueStore.put("TemporaryMemberTime", System.currentTimeMillis() + 3000)
        val main = launchMain()
        main.setPageIndex(2)
        idle()
        val device = main.page<DeviceFragment>().binding
        assertEquals(View.GONE, device.ivFloatAd.visibility)
        assertTrue(VipStatusManager.status().isVip())

        // Polls at most 100 times, each time advancing the looper 200 ms and sleeping 20 ms of
        // wall time, until the expiry toast appears.
        repeat(100) {
            if (toast() != "您的会员体验已经到期") {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(20)
            }
        }
        assertEquals("您的会员体验已经到期", toast())
        assertFalse(VipStatusManager.status().isVip())
        assertEquals(View.VISIBLE, device.ivFloatAd.visibility)
        // The feed ad comes back with the page's next resume.
        backTo(main)
        assertTrue(shows(device.frameContainer))
    }

    @Test
    fun adContainersFollowRemoveAndAddAdStartFeed() {
        val main = launchMain()
        // Each tab position maps to a lambda, so the container is looked up again after every
        // switch and every event. Position 0 reads the grid's second cell as the ad row.
        mapOf<Int, () -> ViewGroup>(
            0 to { main.page<MonitorFragment>().binding.recycleView.getChildAt(1) as ViewGroup },
            2 to { main.page<DeviceFragment>().binding.frameContainer },
            3 to { main.page<MineFragment>().binding.adContainer },
            4 to { main.page<ImageFragment>().binding.adContainer }
        ).forEach { (position, container) ->
            main.setPageIndex(position)
            // runCatching turns a missing or non-ViewGroup cell, such as a grid not yet laid out,
            // into false, so idleUntil keeps waiting.
            idleUntil { runCatching { shows(container()) }.getOrDefault(false) }
            EventBus.getDefault().post(RemoveAdStartFeed())
            idle()
            assertFalse("$position", shows(container()))
            EventBus.getDefault().post(AddAdStartFeed())
            idle()
            // The home grid gets its ad row back with its next list load, not at once.
            if (position != 0) assertTrue("$position", shows(container()))
        }
        // After the last AddAdStartFeed the ads are on again, so the events leave no lasting
        // ad-free state.
        assertTrue(VipStatusManager.status().shouldShowAd())
    }
}
