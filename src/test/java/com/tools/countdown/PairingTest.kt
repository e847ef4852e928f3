package com.tools.countdown

import android.view.View
import android.widget.TextView
import com.monitorfy.special.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.monitor.activity.AddCameraActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.tools.countdown.ui.monitor.activity.VideoCaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.UserInfoCache
import unnamed.apiService

class PairingTest : ViewerBase() {

    /** A scanned pairing code opens AddCameraActivity with both ids; other codes are ignored; empty ids toast. */
    @Test
    fun scanOpensAddCameraWithBothIds() {
        login()
        val main = launchMain()
        val intent = scanToAdd(main, "cam-a")
        assertEquals("cam-a", intent.getStringExtra("CAMERA_DEVICE_ID"))
        // The user id comes from the same scanned code as the device id.
        assertEquals("u-cam-a", intent.getStringExtra("CAMERA_USER_ID"))

        val page = home(main).requireView()
        // Each of the two add buttons leads to the scanner.
        page.findViewById<View>(R.id.iv_add_device).performClick()
        idle()
        scan(main, "https://example.com/app")
        // A code that is not a pairing code starts nothing.
        assertNull(nextStarted())
        page.findViewById<View>(R.id.stvAddDevice).performClick()
        idle()
        // A correctly shaped code with an empty device id is refused with a toast.
        scan(main, """{"SCAN_DEVICE_ID":"","SCAN_USER_ID":"u-cam-b"}""")
        assertEquals("扫码失败", toast())
        assertNull(nextStarted())
    }

    /** The scanner screen opens on the intent the home page sends. */
    @Test
    fun scannerScreenOpens() {
        login()
        grantCamera()
        val main = launchMain()
        home(main).requireView().findViewById<View>(R.id.stvAddDevice).performClick()
        val scanner = launch(VideoCaptureActivity::class.java, awaitStarted(VideoCaptureActivity::class.java))
        assertEquals("扫描二维码", scanner.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /** The server binds the camera to the scene picked from the list and to its phone's room; home reloads. */
    @Test
    fun addsScannedCameraToPickedScene() {
        login()
        addScenes("客厅")
        val main = launchMain()
        val first = launch(AddCameraActivity::class.java, scanToAdd(main, "cam-a"))
        assertEquals("cam-a", text(first.window.decorView, R.id.tv_device_id))
        addOnScreen(first, "客厅")
        assertEquals("添加成功", toast())
        val added = cameras(scene("客厅").id).single()
        // After adding, the device-id field shows the camera's name instead.
        assertEquals(added.name, text(first.window.decorView, R.id.tv_device_id))
        assertEquals("查看监控", text(first.window.decorView, R.id.tv_negative))
        val room = call { apiService.getCameraRoom(hashMapOf("deviceId" to "cam-a")) }.room_id
        // The room comes from the server's lookup by device id, and the added camera must hold
        // that same room.
        assertEquals(room, added.room_id)

        first.finish()
        // With no scene picked, the camera goes to the default scene "我的家".
        addOnScreen(launch(AddCameraActivity::class.java, scanToAdd(main, "cam-b")))
        val b = cameras(scene("我的家").id).single()
        idleUntil { texts(grid(home(main).requireView()), R.id.tv_monitor_name) == listOf(b.name) }
    }

    /** Taps before the scene list arrived: the picker opens empty, and adding uses the scene the screen came with. */
    @Test
    fun tapsBeforeSceneListArrives() {
        login()
        val intent = scanToAdd(launchMain(), "cam-a")
        synchronized(server) { // the stand-in answers under this lock, so the scene list waits
            val a = launch(AddCameraActivity::class.java, intent)
            tap(a.findViewById(R.id.tv_scene_name))
            // The picker has no entries yet.
            assertEquals(0, ShadowPopupMenu.getLatestPopupMenu().menu.size())
            // Both taps must happen inside the block, because the pending scene request completes
            // once the lock is released.
            tap(a.findViewById(R.id.ll_positive))
        }
        idleUntil { toast() == "添加成功" }
        // The camera goes to the scene the screen came with.
        assertEquals(1, cameras(scene("我的家").id).size)
    }

    /** Adding needs login: logged out, the positive button asks for login and adds nothing. */
    @Test
    fun addingWhenLoggedOutAsksForLogin() {
        login()
        val a = launch(AddCameraActivity::class.java, scanToAdd(launchMain(), "cam-a"))
        // Logging out after the screen has opened means the check can only happen at tap time.
        UserInfoCache.logout(null)
        // Clears earlier starts so that only the login started by the tap is counted.
        clearStarted()
        tap(a.findViewById(R.id.ll_positive))
        awaitDialog(R.id.positive_layout)
        tapDialog(R.id.positive_layout)
        awaitStarted(SmsLoginActivity::class.java)
        assertTrue(cameras(scene("我的家").id).isEmpty())
    }

    /** After adding, "给摄像头命名" renames it on the server and "查看监控" opens it. */
    @Test
    fun afterAddingNameItOrViewIt() {
        login()
        val a = launch(AddCameraActivity::class.java, scanToAdd(launchMain(), "cam-a"))
        addOnScreen(a)
        // After adding, the positive button renames the camera instead of adding it again.
        tap(a.findViewById(R.id.ll_positive))
        enterName("门口")
        idleUntil { toast() == "修改成功" }
        val cam = cameras(scene("我的家").id).single()
        assertEquals("门口", cam.name)
        clearStarted()
        tap(a.findViewById(R.id.tv_negative))
        assertEquals(cam.id, awaitStarted(MonitorActivity::class.java).getParcelableExtra<CameraBean>("DATA")!!.id)
        // Opening the live view also closes this screen.
        assertTrue(a.isFinishing)
    }
}
