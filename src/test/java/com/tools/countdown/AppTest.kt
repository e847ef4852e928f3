package com.tools.countdown

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cssq.base.data.net.BaseResponse
import com.cssq.base.data.net.Result
import com.monitorfy.special.R
import com.monitorfy.server.StandInServer
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.ui.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.KeyValueStore
import unnamed.UserInfoCache
import unnamed.VipStatusManager
import unnamed.apiService
import unnamed.request
import java.time.Duration

/**
 * Base of the tests: a fresh backend stand-in per test, pointed at by the app's setting; a fresh
 * EventBus (the bus is static and would keep the last test's screens); activities launched here are
 * destroyed after the test, so their subscribers and video rooms go too.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer
    /**
     * Every activity launched through launch(), oldest first; destroy() removes its entry so
     * teardown does not destroy it a second time.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        // Reflection on the private static field; after it is nulled, getDefault() lazily builds a
        // new bus.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        server = StandInServer()
        // Set before the test body runs, so the first launch or call already targets this test's
        // port.
        System.setProperty("app.server.url", "http://127.0.0.1:${server.start()}/")
    }

    @After
    fun stopServer() {
        // Newest first, as a back stack unwinds; runCatching keeps one failing teardown from
        // skipping the rest and the server stop.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Destroys [activity] (launched here), as the system does once it finished. */
    fun destroy(activity: Activity) {
        // An activity not launched here gives index -1, and removeAt then throws.
        controllers.removeAt(controllers.indexOfFirst { it.get() === activity }).pause().stop().destroy()
        idle()
    }

    /** Back on [activity] (launched here) after a screen over it closed: it pauses and resumes. */
    fun backTo(activity: Activity) {
        // Throws NoSuchElementException for an activity not launched here; unlike destroy(), the
        // entry stays for teardown.
        controllers.first { it.get() === activity }.pause().resume()
        idle()
    }

    /** The launcher after privacy consent was given on an earlier start; the guide dialog was seen. */
    fun launchMain(): MainActivity {
        KeyValueStore.put("IS_AGREE_PRIVACY", true)
        KeyValueStore.put("IS_TOUCH_GUIDE_DIALOG", true)
        return launch(MainActivity::class.java)
    }

    /** Logs in with an SMS code from the stand-in and saves the login as the app does. */
    fun login(mobile: String = "13800000001") {
        call<Any?> { apiService.sendMobileCode(hashMapOf("mobile" to mobile)) }
        val model: LoginInfoModel =
            call { apiService.smsLogin(hashMapOf("mobile" to mobile, "verifyCode" to server.lastSmsCode(mobile)!!)) }
        UserInfoCache.saveLoginInfo(model)
        // Saving the login starts work whose results arrive on the main looper; tests that read
        // the center info, room id or USER_SIG right after login() depend on this wait.
        idleUntil {
            UserInfoCache.readCenterInfo()?.id != "0" && UserInfoCache.getRoomId() != 0 &&
                (KeyValueStore.get("USER_SIG", "") as String).isNotEmpty()
        }
    }

    /** Makes the signed-in user (signing in first) a member on the server; the app reads it as it does. */
    fun vip() {
        if (!UserInfoCache.isValidLogin()) login()
        // Same number as login()'s default; a login with another mobile would leave that account
        // without membership.
        server.setVip("13800000001", "2099-12-31 23:59:59")
        UserInfoCache.fetchUserInfo()
        idleUntil { VipStatusManager.status().isVip() }
    }

    /** The server deducts [n] reports' worth (60 s each) of the signed-in user's viewing time. */
    fun useMinutes(n: Int) = repeat(n) { call<Any?> { apiService.reportCameraDuration(hashMapOf()) } }

    /** The data of a server call made through the app's ApiService; an error answer fails the test. */
    fun <T> call(block: suspend () -> BaseResponse<T>): T = runBlocking {
        // A result that is neither Error nor Success fails on the cast below with
        // ClassCastException.
        val r = request(block)
        if (r is Result.Error) throw AssertionError(r.msg)
        (r as Result.Success).data
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its delayed tasks) until [condition] holds, for at most 10 s. */
    fun idleUntil(condition: () -> Boolean) {
        // Wall-clock deadline: idleFor only moves the looper's fake clock, so looper time alone
        // could never end the loop.
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            // 10 ms of looper time per round runs delayed tasks; the 5 ms real sleep lets
            // background threads, such as server replies, move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Robolectric removes the intent it returns, so each start can be read only once.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun clearStarted() = shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

    /** The activity started last, checked to be [cls]. */
    fun opened(cls: Class<*>): Intent = nextStarted()!!.also { assertEquals(cls.name, it.component!!.className) }

    /** Taps [v] once the controls' double-tap guard (clickDelay, at most 500 ms) has passed. */
    fun tap(v: View) {
        // 600 ms of looper time clears the 500 ms guard even right after the previous tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        v.performClick()
        idle()
    }

    fun tapDialog(id: Int) {
        latestDialog()!!.findViewById<View>(id).performClick()
        idle()
    }

    /** Types [text] into the open name dialog and confirms it. */
    fun enterName(text: String) {
        val dialog = latestDialog()!!
        dialog.findViewById<EditText>(R.id.et_name).setText(text)
        dialog.findViewById<View>(R.id.ll_positive).performClick()
        idle()
    }

    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** [root] and every view under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * single() throws while the page's fragment is not created yet or exists twice, so select its
     * tab and idle first.
     */
    inline fun <reified T : Fragment> MainActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()
}
