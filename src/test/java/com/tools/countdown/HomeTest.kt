package com.tools.countdown

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.monitorfy.special.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Builds on ViewerBase's helpers for scenes, bound cameras and the home grid; controls are clicked
 * with performClick and the results awaited rather than checked at once.
 */
class HomeTest : ViewerBase() {

    /** Logged out the add tile and "未登录"; after login the account's scenes and cameras. */
    @Test
    fun homeShowsAccountScenesCamerasAndPhoneStatus() {
        // Sticky, so the app reads it whenever it registers; EXTRA_TEMPERATURE is in tenths of a
        // degree, so 315 shows as 31.5℃, and level 80 of 100 shows as 80%.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315))
        addScenes("客厅", "卧室", "厨房", "书房")
        val a = bind("cam-a")
        val b = bind("cam-b")
        // A camera bound to another scene stays out of the default scene's grid after login.
        bind("cam-c", "客厅")
        val page = home().requireView()
        assertEquals("未登录", text(page, R.id.tv_nickname))
        assertEquals("00小时00分钟", text(page, R.id.tv_remaining_time))
        assertEquals("80%", text(page, R.id.tv_battery_percent))
        assertEquals("31.5℃", text(page, R.id.tv_phone_temperature))
        // Logged out, the grid holds the add tile instead of cameras.
        assertTrue(rows(grid(page)).any { it.findViewById<View>(R.id.fl_add) != null })

        login()
        idleUntil { texts(grid(page), R.id.tv_monitor_name) == listOf(a.name, b.name) }
        val sceneTiles = page.findViewById<RecyclerView>(R.id.rv_scene)
        // The expected list names the default scene first, then the first three added scenes in
        // order.
        idleUntil { texts(sceneTiles, R.id.stv_scene_name) == listOf("我的家", "客厅", "卧室", "厨房") }
        assertEquals("我的家", text(page, R.id.tvSceneName))
        // A new account starts with 30 minutes.
        idleUntil { text(page, R.id.tv_remaining_time) == "00小时30分钟" }
        assertTrue(text(page, R.id.tv_nickname).startsWith("用户"))
    }

    /** With time left a tile opens that camera's live view; with none the dialog offers a package or a video. */
    @Test
    fun cameraTileOpensLiveViewOnlyWithTimeLeft() {
        login()
        val cam = bind("cam-a")
        val page = home().requireView()
        idleUntil { texts(grid(page), R.id.tv_monitor_name) == listOf(cam.name) }
        // Cleared so awaitStarted sees the start caused by this tile.
        clearStarted()
        tapRow(grid(page), R.id.tv_monitor_name, cam.name)
        // The live view receives the camera as a CameraBean extra under "DATA", carrying the
        // tile's id.
        assertEquals(cam.id, awaitStarted(MonitorActivity::class.java).getParcelableExtra<CameraBean>("DATA")!!.id)

        // With the balance drained, the same tile opens a dialog instead of the live view.
        drain()
        tapRow(grid(page), R.id.tv_monitor_name, cam.name)
        awaitDialog(R.id.positive_layout)
        tapDialog(R.id.positive_layout)
        awaitStarted(DurationPackageActivity::class.java)
        tapRow(grid(page), R.id.tv_monitor_name, cam.name)
        awaitDialog(R.id.negative_text)
        // The negative choice runs the reward video: 600 s and a toast, with no screen started.
        tapDialog(R.id.negative_text)
        idleUntil { toast() == "领取成功" }
        assertEquals(600, remaining())
        assertNull(nextStarted())
    }

    /** Rename (an empty name is refused) and delete from the tiles; the server and the grid follow. */
    @Test
    fun tileRenamesAndDeletesCamera() {
        login()
        val a = bind("cam-a")
        val b = bind("cam-b")
        val grid = grid(home().requireView())
        idleUntil { texts(grid, R.id.tv_monitor_name) == listOf(a.name, b.name) }
        tapRow(grid, R.id.tv_monitor_name, a.name, R.id.iv_rename)
        // A whitespace-only name is refused, and the dialog stays open for a retry.
        enterName("  ")
        assertEquals("请输入设备名", toast())
        assertTrue(latestDialog()!!.isShowing)
        enterName("门口")
        idleUntil { texts(grid, R.id.tv_monitor_name) == listOf("门口", b.name) }
        assertEquals("修改成功", toast())

        tapRow(grid, R.id.tv_monitor_name, b.name, R.id.iv_delete)
        tapDialog(R.id.positive_layout)
        idleUntil { texts(grid, R.id.tv_monitor_name) == listOf("门口") }
        // The server's list for the default scene confirms both the rename and the deletion.
        assertEquals(listOf("门口"), cameras(scene("我的家").id).map { it.name })
    }

    /** Avatar and nickname lead to the profile tab when logged in, to the login prompt when not. */
    @Test
    fun avatarAndNicknameLeadToProfileOrLogin() {
        val main = launchMain()
        val page = home(main).requireView()
        clearStarted()
        page.findViewById<View>(R.id.tv_nickname).performClick()
        awaitDialog(R.id.positive_layout)
        // The prompt's text is read from the dialog window's decor view.
        assertEquals("请先登录", text(latestDialog()!!.window!!.decorView, R.id.tv_content))
        tapDialog(R.id.positive_layout)
        awaitStarted(SmsLoginActivity::class.java)

        login()
        page.findViewById<View>(R.id.iv_head).performClick()
        idle()
        // Logged in, the avatar switches the pager to page 3, the profile tab.
        assertEquals(3, main.findViewById<ViewPager2>(R.id.main_pager).currentItem)
    }

    /** Logged out, adding a device or time and managing scenes ask for login and open nothing else. */
    @Test
    fun loggedOutEntriesAskForLogin() {
        val page = home().requireView()
        for (id in listOf(R.id.iv_add_device, R.id.stvAddDevice, R.id.stvSceneManager, R.id.stv_add_time)) {
            clearStarted()
            page.findViewById<View>(id).performClick()
            awaitDialog(R.id.positive_layout)
            assertEquals("请先登录", text(latestDialog()!!.window!!.decorView, R.id.tv_content))
            // Dismissed before the next control, so latestDialog and nextStarted reflect only that
            // control.
            latestDialog()!!.dismiss()
            assertNull(nextStarted())
        }
    }

    /** The tutorial opens from the home, the camera tab and the profile tab. */
    @Test
    fun tutorialOpensFromItsThreeEntries() {
        val main = launchMain()
        clearStarted()
        // Page indices: 0 is home, 1 the camera tab, 3 the profile tab.
        for ((tab, id) in listOf(0 to R.id.stvKnow, 1 to R.id.stv_camera_tutorial, 3 to R.id.layout_history)) {
            main.setPageIndex(tab)
            // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, so this
            // waits until that tab's view exists.
            idleUntil { main.supportFragmentManager.findFragmentByTag("f$tab")?.view != null }
            main.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<View>(id).performClick()
            awaitStarted(TutorialActivity::class.java)
        }
        // Launched on its own to check its title.
        val page = launch(TutorialActivity::class.java)
        assertEquals("使用教程", text(page.window.decorView, R.id.tv_title))
    }
}
