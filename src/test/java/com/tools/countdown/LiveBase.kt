/*
 * Helpers for tests that play both the viewing phone and the camera phone in one process. Each
 * Phone takes a TRTCCloud, joins a room in its constructor and registers itself, so the @After
 * step can exit every room the test joined. cameraTab and watch drive MainActivity and
 * MonitorActivity as a user would. elapse moves the main looper's clock, so timed work such as
 * per-minute reports runs without real waiting.
 */
package com.tools.countdown

import android.app.Activity
import android.content.ContextWrapper
import android.os.Looper
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.tools.countdown.ui.monitor.fragment.CameraFragment
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Both phones in one process: the camera tab, the live view and other room members (TRTC stand-in). */
abstract class LiveBase : ViewerBase() {
    /**
     * Filled only by Phone's init, in creation order; leaveRooms walks it after each test.
     */
    private val phones = ArrayList<Phone>()
    val app get() = RuntimeEnvironment.getApplication()

    @After
    fun leaveRooms() = phones.forEach { it.cloud.exitRoom() }

    /** Another phone in video [room] as [id], publishing video when [video]; records what reaches it. */
    inner class Phone(room: Int, id: String, video: Boolean) : TRTCCloudListener() {
        val cloud: TRTCCloud = TRTCCloud.sharedInstance(ContextWrapper(app))
        /**
         * Callback records in arrival order; tests compare them with whole lists, so duplicates
         * count.
         */
        val users = ArrayList<String>()
        val videos = ArrayList<Boolean>()
        val cmds = ArrayList<String>()

        init {
            phones += this
            cloud.setListener(this)
            // Only video phones start a local preview, and they start it before enterRoom; the
            // preview view is built on the application context.
            if (video) cloud.startLocalPreview(false, TXCloudVideoView(app))
            // The sig is derived from the id, so "cam-a" enters with "sig-cam-a".
            cloud.enterRoom(TRTCCloudDef.TRTCParams().also { it.roomId = room; it.userId = id; it.userSig = "sig-$id" }, 0)
            idle()
        }

        override fun onRemoteUserEnterRoom(userId: String) {
            users += userId
        }

        override fun onUserVideoAvailable(userId: String, available: Boolean) {
            videos += available
        }

        override fun onRecvCustomCmdMsg(userId: String, cmdID: Int, seq: Int, message: ByteArray) {
            // Each command is stored as id and text, so command 3 with bytes "on" records "3:on";
            // the bytes are decoded with the default charset.
            cmds += "$cmdID:${String(message)}"
        }
    }

    fun cameraTab(main: MainActivity): CameraFragment {
        // Idling after the switch lets the pager attach the fragment before the lookup by tag
        // "f1"; the unchecked cast throws if no fragment is there.
        main.setPageIndex(1)
        idle()
        return main.supportFragmentManager.findFragmentByTag("f1") as CameraFragment
    }

    /** Opens the live view of [camera] as the app does (MonitorActivity.start). */
    fun watch(from: Activity, camera: CameraBean): MonitorActivity {
        MonitorActivity.start(from, camera, scene("我的家"))
        // Skips any other started intents until one targets MonitorActivity; if nextStarted runs
        // out and returns null, the sequence ends and first throws.
        val intent = generateSequence { nextStarted() }.first { it.component?.className == MonitorActivity::class.java.name }
        return launch(MonitorActivity::class.java, intent)
    }

    /**
     * Runs every main-looper task due within the span, so elapse(60) fires a post delayed by 60 s.
     */
    fun elapse(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
