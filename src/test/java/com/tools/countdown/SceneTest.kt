/*
 * Drives the scene screens end to end against the server reached through ViewerBase's API helpers:
 * the scene manager opened from the home page, the camera list of one scene, and the reward prompt
 * shown when viewing time is used up. Each test logs in, seeds scenes and cameras through those
 * helpers, launches screens from the intents the app starts, then waits with idleUntil until the
 * lists show the expected text. Checks read both the rows on screen and what the server returns
 * afterwards, so each step has to settle before the next query.
 */
package com.tools.countdown

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.monitorfy.special.R
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.ui.monitor.activity.AddCameraActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import com.tools.countdown.ui.monitor.activity.SceneDeviceActivity
import com.tools.countdown.ui.monitor.activity.SceneManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.UserInfoCache
import unnamed.apiService

class SceneTest : ViewerBase() {

    /**
     * The manager and the scene-device screens both keep their list under the same recycler_view
     * id.
     */
    private fun list(a: android.app.Activity): RecyclerView = a.findViewById(R.id.recycler_view)

    /** List with counts, add (empty and over-long names refused), rename, delete; home follows; a recycled row keeps its icons. */
    @Test
    fun manageScenesAndHomeFollows() {
        login()
        bind("cam-a")
        val main = launchMain()
        val tiles = home(main).requireView().findViewById<RecyclerView>(R.id.rv_scene)
        // After login, only the default scene exists, holding cam-a, so the tile row shows one
        // name.
        idleUntil { texts(tiles, R.id.stv_scene_name) == listOf("我的家") }
        // Forgets earlier started intents, so awaitStarted sees the one the manager button starts.
        clearStarted()
        home(main).requireView().findViewById<View>(R.id.stvSceneManager).performClick()
        val m = launch(SceneManagerActivity::class.java, awaitStarted(SceneManagerActivity::class.java))
        // Rows read name(camera count); the default scene holds cam-a, hence (1).
        idleUntil { texts(list(m), R.id.tvSceneName) == listOf("我的家(1)") }
        // The default scene's row hides its rename and delete icons.
        for (id in listOf(R.id.iv_rename, R.id.iv_delete)) assertEquals(View.GONE, rows(list(m))[0].findViewById<View>(id).visibility)

        m.findViewById<View>(R.id.ll_positive).performClick()
        idle()
        // An empty name is refused with a toast and adds nothing.
        enterName("")
        assertEquals("场景名称不能为空", toast())
        // The six-character name ends up as its first four characters, 客厅卧室, with a count of 0.
        enterName("客厅卧室厨房")
        // The first add lands before the second starts, so the server keeps their order.
        idleUntil { texts(list(m), R.id.tvSceneName) == listOf("我的家(1)", "客厅卧室(0)") }
        m.findViewById<View>(R.id.ll_positive).performClick()
        idle()
        enterName("卧室")
        idleUntil { texts(list(m), R.id.tvSceneName) == listOf("我的家(1)", "客厅卧室(0)", "卧室(0)") }
        // Home tiles reload from the same scene list, in the same order but without counts.
        idleUntil { texts(tiles, R.id.stv_scene_name) == listOf("我的家", "客厅卧室", "卧室") }

        // Puts cam-b into 卧室 on the server, so that scene's count reads 1 once the rename reloads
        // the list.
        bind("cam-b", "卧室")
        tapRow(list(m), R.id.tvSceneName, "客厅卧室(0)", R.id.iv_rename)
        enterName("客厅")
        idleUntil { texts(list(m), R.id.tvSceneName) == listOf("我的家(1)", "客厅(0)", "卧室(1)") }
        // The id is kept before deleting, because scene() can no longer find the scene afterwards.
        val bedroom = scene("卧室").id
        tapRow(list(m), R.id.tvSceneName, "卧室(1)", R.id.iv_delete)
        // Deleting only goes ahead after the confirm dialog's positive button.
        tapDialog(R.id.positive_layout)
        idleUntil { texts(list(m), R.id.tvSceneName) == listOf("我的家(1)", "客厅(0)") }
        assertEquals("删除成功", toast())
        assertEquals(listOf("我的家", "客厅"), scenes().map { it.name })
        // Deleting a scene also removes its cameras: cam-b, bound to it, is gone from the device's
        // camera list.
        assertTrue(call { apiService.getCameraList(hashMapOf("deviceId" to UserInfoCache.getDeviceId())) }
            .data.none { it.id == bedroom })
        idleUntil { texts(tiles, R.id.stv_scene_name) == listOf("我的家", "客厅") }

        // Row 0 is the default scene, whose icons are hidden; rebinding its holder to position 1
        // must show them again, so the adapter has to set visibility both ways.
        val recycled = list(m).findViewHolderForAdapterPosition(0)!!
        list(m).adapter!!.bindViewHolder(recycled, 1)
        for (id in listOf(R.id.iv_rename, R.id.iv_delete)) assertEquals(View.VISIBLE, recycled.itemView.findViewById<View>(id).visibility)
    }

    /** A scene's cameras: list, open, rename, delete, then add through scanning into that scene. */
    @Test
    fun camerasOfOneScene() {
        login()
        addScenes("客厅")
        val a = bind("cam-a", "客厅")
        val b = bind("cam-b", "客厅")
        // cam-c stays in the default scene and must not appear in 客厅's list.
        bind("cam-c")
        // Granted up front for the scanner that the add tile opens further down.
        grantCamera()
        val main = launchMain()
        val tiles = home(main).requireView().findViewById<RecyclerView>(R.id.rv_scene)
        idleUntil { "客厅" in texts(tiles, R.id.stv_scene_name) }
        clearStarted()
        tapRow(tiles, R.id.stv_scene_name, "客厅")
        val d = launch(SceneDeviceActivity::class.java, awaitStarted(SceneDeviceActivity::class.java))
        assertEquals("客厅", d.findViewById<TextView>(R.id.tv_title).text.toString())
        // Only the two cameras bound to 客厅 are listed, in bind order.
        idleUntil { texts(list(d), R.id.tv_monitor_name) == listOf(a.name, b.name) }

        tapRow(list(d), R.id.tv_monitor_name, a.name)
        // Tapping the row opens the live view with the camera as the DATA extra; awaitStarted also
        // consumes that intent.
        assertEquals(a.id, awaitStarted(MonitorActivity::class.java).getParcelableExtra<CameraBean>("DATA")!!.id)
        tapRow(list(d), R.id.tv_monitor_name, a.name, R.id.iv_rename)
        enterName("后门")
        idleUntil { texts(list(d), R.id.tv_monitor_name) == listOf("后门", b.name) }
        // Each delete needs its own confirm tap.
        for (name in listOf("后门", b.name)) {
            tapRow(list(d), R.id.tv_monitor_name, name, R.id.iv_delete)
            tapDialog(R.id.positive_layout)
        }
        // With no cameras left, the list shows an add tile instead of rows.
        idleUntil { rows(list(d)).any { it.findViewById<View>(R.id.fl_add) != null } }
        assertTrue(cameras(scene("客厅").id).isEmpty())

        clearStarted()
        rows(list(d)).firstNotNullOf { it.findViewById<View>(R.id.fl_add) }.performClick()
        idle()
        // The scan result is JSON carrying the camera's device and user ids, the same shape
        // scanToAdd builds.
        scan(d, """{"SCAN_DEVICE_ID":"cam-d","SCAN_USER_ID":"u-d"}""")
        val add = launch(AddCameraActivity::class.java, awaitStarted(AddCameraActivity::class.java))
        // An add screen opened from a scene's list preselects that scene, and addOnScreen without
        // a pick keeps it.
        assertEquals("客厅", add.findViewById<TextView>(R.id.tv_scene_name).text.toString())
        addOnScreen(add)
        // single() fails unless exactly one camera now sits in 客厅.
        val added = cameras(scene("客厅").id).single()
        idleUntil { texts(list(d), R.id.tv_monitor_name) == listOf(added.name) }
    }

    /** Viewing needs time left: a scene's camera and a just-added camera offer a reward video, which adds time. */
    @Test
    fun noTimeLeftOffersRewardVideoInsteadOfLiveView() {
        login()
        addScenes("客厅")
        val cam = bind("cam-a", "客厅")
        // Spends the account's viewing time, then refreshes the cache until it reads 0.
        drain()
        UserInfoCache.fetchUserInfo()
        idleUntil { UserInfoCache.getMemberDuration() == 0 }
        val main = launchMain()
        // Adds cam-b through the home page's add tile and the scanner.
        val add = launch(AddCameraActivity::class.java, scanToAdd(main, "cam-b"))
        addOnScreen(add)
        clearStarted()
        // With no time left, the add screen's negative button shows the reward dialog instead of
        // opening a screen.
        add.findViewById<View>(R.id.tv_negative).performClick()
        awaitDialog(R.id.ll_content)
        tapDialog(R.id.ll_content)
        // The reward gives both the success toast and a cached duration of 600.
        idleUntil { toast() == "领取成功" && UserInfoCache.getMemberDuration() == 600 }
        // No activity was started, so the live view stays closed even after the reward.
        assertNull(nextStarted())
        // Empties the time again, so the scene path also runs into the prompt.
        drain()
        val tiles = home(main).requireView().findViewById<RecyclerView>(R.id.rv_scene)
        idleUntil { "客厅" in texts(tiles, R.id.stv_scene_name) }
        tapRow(tiles, R.id.stv_scene_name, "客厅")
        val d = launch(SceneDeviceActivity::class.java, awaitStarted(SceneDeviceActivity::class.java))
        idleUntil { texts(list(d), R.id.tv_monitor_name) == listOf(cam.name) }
        tapRow(list(d), R.id.tv_monitor_name, cam.name)
        awaitDialog(R.id.ll_content)
        tapDialog(R.id.ll_content)
        // The server's remaining time confirms the reward was credited there too.
        idleUntil { remaining() == 600 }
    }
}
