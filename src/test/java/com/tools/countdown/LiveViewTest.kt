/*
 * Tests the live view from the viewer's side. Most tests log in, bind "cam-a" and open
 * MonitorActivity through watch. A Phone may join the camera's room to publish video or to receive
 * commands. The tests then check visibility flags, the viewer's TRTCCloud state, server data and
 * the home grid. One test watches this phone's own room, so the camera tab receives the viewer's
 * remote controls.
 */
package com.tools.countdown

import android.os.Environment
import android.view.View
import com.monitorfy.special.R
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.monitor.activity.OfflineReasonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.UserInfoCache
import unnamed.apiService
import java.io.File

/** The viewer side: MonitorActivity. */
class LiveViewTest : LiveBase() {

    private fun boundCamera(): CameraBean {
        login()
        return bind("cam-a")
    }

    /** Joins the camera's room with the stored sig, shows its video, reports each minute, ends at 0 s. */
    @Test
    fun watchReportsUsageAndEndsWhenTimeRunsOut() {
        val camera = boundCamera()
        // The camera joins with video before the viewer enters, so the live view finds a publisher
        // at once.
        val phone = Phone(camera.room_id, "cam-a", true)
        val v = watch(launchMain(), camera)
        // The camera phone sees exactly one remote user, which shows the viewer enters under its
        // device id.
        assertEquals(listOf(UserInfoCache.getDeviceId()), phone.users)
        assertEquals(View.VISIBLE, v.binding.videoView.visibility)
        assertEquals(View.INVISIBLE, v.binding.cameraClosedLayout.visibility)
        elapse(60)
        // After 60 s of looper time the remaining time must reach 1740; idleUntil waits for the
        // report's answer.
        idleUntil { remaining() == 1740 }

        drain()
        elapse(61)
        idleUntil { latestDialog()?.findViewById<View>(R.id.ll_content) != null }
        tap(v.binding.frontIcon)
        assertTrue(phone.cmds.isEmpty())
        call { apiService.updateRights(hashMapOf("newRights" to 0)) }
        elapse(61)
        // elapse only advances the looper clock; the real sleep gives background work time to
        // finish before the check.
        Thread.sleep(300)
        idle()
        assertEquals("no usage is reported after the session ended", 600, remaining())
    }

    /** Flip, fill/fit, focus and stop reach this phone's camera tab; its state message sets the fill mode. */
    @Test
    fun remoteControlReachesTheCamera() {
        login()
        grantCamera()
        val main = launchMain()
        val cam = cameraTab(main).binding
        tap(cam.cameraOpenButton)
        val device = TRTCCloud.sharedInstance(main).deviceManager
        // Uses this phone's own room id, so the viewer and the camera tab share a room.
        val v = watch(main, CameraBean(1, "本机", UserInfoCache.getRoomId()))
        val viewer = TRTCCloud.sharedInstance(app)
        val me = UserInfoCache.getDeviceId()
        // Fill modes are keyed by remote user id; the camera tab publishes as this device.
        assertEquals(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL, viewer.remoteFillModes[me])

        tap(v.binding.frontIcon)
        tap(v.binding.orientationIcon)
        tap(v.binding.focusIcon)
        assertTrue(device.isFrontCamera)
        assertTrue(device.isAutoFocusEnabled)
        // The orientation tap switches the remote view from FILL to FIT.
        assertEquals(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FIT, viewer.remoteFillModes[me])

        tap(v.binding.captureLayout)
        assertFalse(cam.cameraOpenButton.isActivated)
        assertEquals(View.VISIBLE, v.binding.cameraClosedLayout.visibility)
    }

    /** Full screen only with video, in and out (also by tapping the video); mute; a snapshot saved as a PNG under Pictures/memo_image. */
    @Test
    fun viewingControls() {
        val camera = boundCamera()
        val v = watch(launchMain(), camera)
        val b = v.binding
        tap(b.fullScreenIcon)
        // Without video the full-screen tap is refused, and the layout stays GONE.
        assertEquals(View.GONE, b.fullScreenLayout.visibility)
        Phone(camera.room_id, "cam-a", true)
        tap(b.fullScreenIcon)
        assertEquals(View.VISIBLE, b.fullScreenLayout.visibility)
        assertEquals(View.GONE, b.mainScreenScrollView.visibility)
        tap(b.fullScreenOneIcon)
        assertEquals(View.GONE, b.fullScreenLayout.visibility)
        assertEquals(View.VISIBLE, b.mainScreenScrollView.visibility)
        tap(b.videoCardView)
        assertEquals(View.VISIBLE, b.fullScreenLayout.visibility)
        // Leaves full screen before the mute checks.
        tap(b.fullScreenOneIcon)

        val viewer = TRTCCloud.sharedInstance(app)
        tap(b.voiceLayout)
        assertTrue(viewer.remoteAudioMuted && b.voiceIcon.isActivated)
        tap(b.fullScreenVoiceIcon)
        // Both mute controls toggle one shared state, so the second tap unmutes and clears the
        // icon.
        assertFalse(viewer.remoteAudioMuted || b.voiceIcon.isActivated)

        tap(b.cameraStatusIcon)
        idleUntil { toast() == "截图保存成功" }
        // single() requires exactly one file; zero or several snapshots fail the test.
        val shot = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "memo_image").listFiles()!!.single()
        assertTrue(shot.name.matches(Regex("sv_\\d+\\.png")) && shot.length() > 0)
    }

    /** Rename (an empty name is refused) and delete the camera from its live view; the other camera stays; home follows. */
    @Test
    fun renameAndDeleteFromLiveView() {
        val camera = boundCamera()
        // A second camera checks that rename and delete affect only the watched one.
        val other = bind("cam-b")
        val main = launchMain()
        // The grid is captured before watching, so later updates to home can be observed on it.
        val grid = grid(home(main).requireView())
        val v = watch(main, camera)
        val sceneId = scene("我的家").id
        tap(v.binding.editIcon)
        // A name of only spaces counts as empty and is refused.
        enterName("  ")
        assertEquals("请输入设备名", toast())
        enterName("客厅")
        idleUntil { v.binding.titleInclude.tvTitle.text.toString() == "客厅" }
        assertEquals(listOf("客厅", other.name), cameras(sceneId).map { it.name })
        idleUntil { texts(grid, R.id.tv_monitor_name) == listOf("客厅", other.name) }

        tap(v.binding.deleteIcon)
        // Deletion happens only after the dialog's positive button is tapped.
        tapDialog(R.id.positive_layout)
        idleUntil { v.isFinishing }
        assertEquals(listOf(other.name), cameras(sceneId).map { it.name })
        idleUntil { texts(grid, R.id.tv_monitor_name) == listOf(other.name) }
    }

    /** With the camera offline the placeholder's reason link opens the offline reasons page. */
    @Test
    fun offlineReasonsPage() {
        // No Phone joins the room, so the offline placeholder is shown.
        val v = watch(launchMain(), boundCamera())
        assertEquals(View.VISIBLE, v.binding.cameraClosedLayout.visibility)
        tap(v.binding.reasonText)
        val intent = nextStarted()!!
        assertEquals(OfflineReasonActivity::class.java.name, intent.component!!.className)
        val page = launch(OfflineReasonActivity::class.java, intent)
        assertEquals("离线原因", page.binding.titleInclude.tvTitle.text.toString())
    }
}
