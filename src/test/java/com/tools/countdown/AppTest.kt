package com.tools.countdown

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import com.monitorfy.server.StandInServer
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.ui.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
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
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        server = StandInServer()
        System.setProperty("app.server.url", "http://127.0.0.1:${server.start()}/")
    }

    @After
    fun stopServer() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** Back on [activity] (launched here) after a screen over it closed: it pauses and resumes. */
    fun backTo(activity: Activity) {
        controllers.first { it.get() === activity }.pause().resume()
        idle()
    }

    /** The launcher after privacy consent was given on an earlier start; the guide dialog was seen. */
    fun launchMain(): MainActivity {
        KeyValueStore.put("IS_AGREE_PRIVACY", true)
        KeyValueStore.put("IS_TOUCH_GUIDE_DIALOG", true)
        return launch(MainActivity::class.java)
    }

    /** Logs in with an SMS code from the stand-in and saves the login as the app does (J8). */
    fun login(mobile: String = "13800000001"): LoginInfoModel = runBlocking {
        request { apiService.sendMobileCode(hashMapOf("mobile" to mobile)) }
        var model: LoginInfoModel? = null
        request {
            apiService.smsLogin(hashMapOf("mobile" to mobile, "verifyCode" to server.lastSmsCode(mobile)!!))
        }.let { if (it is com.cssq.base.data.net.Result.Success) model = it.data }
        UserInfoCache.saveLoginInfo(model!!)
        idleUntil { UserInfoCache.getRoomId() != 0 && (KeyValueStore.get("USER_SIG", "") as String).isNotEmpty() }
        model!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and its delayed tasks) until [condition] holds, for at most 10 s. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()
}
