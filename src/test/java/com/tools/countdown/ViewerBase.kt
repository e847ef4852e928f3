package com.tools.countdown

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.monitorfy.special.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.SceneBean
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.monitor.fragment.MonitorFragment
import com.tools.countdown.ui.monitor.activity.AddCameraActivity
import com.tools.countdown.ui.monitor.activity.VideoCaptureActivity
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.UserInfoCache
import unnamed.apiService

/** Steps the viewer tests share: server setup through the app's ApiService, list rows, scans. */
abstract class ViewerBase : AppTest() {

    private fun dev() = UserInfoCache.getDeviceId()

    /**
     * These helpers read and change the server through the app's ApiService, not through the
     * screens.
     */
    fun scenes(): List<SceneBean> = call { apiService.getSceneList(hashMapOf("deviceId" to dev())) }.list

    fun scene(name: String) = scenes().first { it.name == name }

    fun addScenes(vararg names: String) =
        names.forEach { n -> call<Any?> { apiService.addCameraScene(hashMapOf("name" to n, "deviceId" to dev())) } }

    fun cameras(sceneId: Int): List<CameraBean> =
        call { apiService.getCameraList(hashMapOf("deviceId" to dev(), "sceneId" to sceneId)) }.data

    /** A camera phone [cameraDeviceId] bound to [sceneName], as an earlier pairing left it. */
    fun bind(cameraDeviceId: String, sceneName: String = "我的家"): CameraBean = call {
        apiService.addCamera(hashMapOf(
            "cameraDeviceId" to cameraDeviceId, "cameraUserId" to "u-$cameraDeviceId",
            "deviceId" to dev(), "sceneId" to scene(sceneName).id
        ))
    }

    fun remaining(): Int = call { apiService.getCameraDuration(hashMapOf()) }.duration

    /** Uses up the account's viewing time (the server takes 60 s per report). */
    fun drain() = useMinutes(30)

    fun home(main: MainActivity = launchMain()): MonitorFragment =
        main.supportFragmentManager.findFragmentByTag("f0") as MonitorFragment

    /**
     * Only attached children, so rows scrolled off screen are left out.
     */
    fun rows(rv: RecyclerView): List<View> = (0 until rv.childCount).map(rv::getChildAt)

    fun texts(rv: RecyclerView, id: Int): List<String> =
        rows(rv).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** Taps view [id] (or the row itself) of the row whose [textId] reads [text]. */
    fun tapRow(rv: RecyclerView, textId: Int, text: String, id: Int? = null) {
        // A list that is reloading may lack the row for a moment, so wait for it.
        idleUntil { texts(rv, textId).contains(text) }
        val row = rows(rv).first { it.findViewById<TextView>(textId)?.text?.toString() == text }
        val view: View = if (id == null) row else row.findViewById(id)
        // Fails when the view or a parent is hidden, as rename and delete are on the default
        // scene.
        assertTrue(view.isShown)
        view.performClick()
        idle()
    }

    /** Waits for the next activity the app starts and checks its class. */
    fun awaitStarted(cls: Class<*>): Intent {
        var next: Intent? = null
        // Takes the first start seen, whose class must then match.
        idleUntil { nextStarted()?.also { next = it } != null }
        assertEquals(cls.name, next!!.component!!.className)
        return next!!
    }

    /** Waits until a dialog holding view [id] shows. */
    fun awaitDialog(id: Int) = idleUntil { latestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) != null }

    fun grid(page: View): RecyclerView = page.findViewById(R.id.recycle_view)

    /** From the home page: the add tile, the scanner answered with a pairing code of [cameraDeviceId]. */
    fun scanToAdd(main: MainActivity, cameraDeviceId: String): Intent {
        grantCamera()
        val page = home(main).requireView()
        // Waits for the scene data as well as the add tile before tapping.
        idleUntil { rows(grid(page)).any { it.findViewById<View>(R.id.fl_add) != null } && home(main).viewModel.sceneLive.value != null }
        clearStarted()
        rows(grid(page)).firstNotNullOf { it.findViewById<View>(R.id.fl_add) }.performClick()
        idle()
        scan(main, """{"SCAN_DEVICE_ID":"$cameraDeviceId","SCAN_USER_ID":"u-$cameraDeviceId"}""")
        return awaitStarted(AddCameraActivity::class.java)
    }

    /** Answers the scanner that [from] launched with [contents], as the scanner screen would. */
    fun scan(from: Activity, contents: String) {
        val request = opened(VideoCaptureActivity::class.java)
        // Returns the scan to the caller under the zxing result key, with RESULT_OK.
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        idle()
    }

    /** On the add-camera screen: picks [pick] from the scene list popup (null: keeps the first) and adds. */
    fun addOnScreen(a: AddCameraActivity, pick: String? = null) {
        // The popup is filled from the scene list, so it must have loaded.
        idleUntil { a.viewModel.sceneList.value != null }
        if (pick != null) {
            a.findViewById<View>(R.id.tv_scene_name).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            val item = (0 until popup.menu.size()).map(popup.menu::getItem).first { it.title == pick }
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
            assertEquals(pick, a.findViewById<TextView>(R.id.tv_scene_name).text.toString())
        }
        a.findViewById<View>(R.id.ll_positive).performClick()
        // The button relabelled 给摄像头命名 shows that the add went through.
        idleUntil { a.findViewById<TextView>(R.id.tv_positive).text.toString() == "给摄像头命名" }
    }

    /**
     * Granted up front so the scanner and live view do not stop at a permission request.
     */
    fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
}
