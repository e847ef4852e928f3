package com.tools.countdown

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.monitorfy.special.R
import com.tools.countdown.ui.device.fragment.DeviceFragment
import com.tools.countdown.ui.float_.FloatRemarkActivity
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.login.activity.VipActivity
import com.tools.countdown.ui.main.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.KeyValueStore
import unnamed.UserInfoCache
import unnamed.apiService

/** The device tab's time stats, the floating note bubble, its notes and the text card. */
class DeviceTabTest : AppTest() {
    /**
     * The four note texts that the bubble and the notes screen show before any edit.
     */
    private val defaults = listOf("早睡早起", "多喝热水", "保持开心", "期待惊喜")

    @Test
    fun monitoringTimeStats() {
        login()
        // Two reports take 120 s off the 1800 s a new account starts with, so both totals read 2
        // minutes and 28 remain.
        useMinutes(2)
        val (_, page) = deviceTab()
        // buttonTwo fills in asynchronously, so it is polled; buttonOne is read once it has.
        idleUntil { page.binding.buttonTwo.text.toString() == "00小时02分钟" }
        assertEquals("00小时02分钟", page.binding.buttonOne.text.toString())
        val remaining = page.binding.tvRemainingTime.text
        assertEquals("00小时28分钟去充值", remaining.toString())
        // "00小时28分钟" is eight characters, so the span from 8 to 11 covers exactly the three
        // trailing link characters, which must be red.
        val red = (remaining as Spanned).getSpans(8, 11, ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, red.foregroundColor)
        tap(page.binding.tvRemainingTime)
        opened(DurationPackageActivity::class.java)
    }

    @Test
    fun statsLoggedOutAndForVip() {
        // Logged out the remaining time reads zero, and buttonTwo uses a shorter format without
        // the final character.
        val (_, page) = deviceTab()
        assertEquals("00小时00分钟去充值", page.binding.tvRemainingTime.text.toString())
        assertEquals("00小时00分", page.binding.buttonTwo.text.toString())
        tap(page.binding.tvRemainingTime)
        // Logged out, tapping the remaining time asks for login first.
        tapDialog(R.id.positive_layout)
        opened(SmsLoginActivity::class.java)

        vip()
        // For a member the remaining time drops the link text, and tapping it starts nothing.
        idleUntil { page.binding.tvRemainingTime.text.toString() == "00小时30分钟" }
        tap(page.binding.tvRemainingTime)
        assertNull(nextStarted())
    }

    @Test
    fun bubbleBehindPaidCheckAndOverlay() {
        // The stored position must come back as the bubble window's x and y.
        KeyValueStore.put("FLOAT_REMARK_X", 40)
        KeyValueStore.put("FLOAT_REMARK_Y", 300)
        login()
        val (_, page) = deviceTab()
        // Logged in without membership, the switch opens VipActivity instead of the bubble.
        tap(page.binding.ivFloatOpen)
        opened(VipActivity::class.java)
        vip()
        // Without overlay permission the tap adds no window.
        ShadowSettings.setCanDrawOverlays(false)
        tap(page.binding.ivFloatOpen)
        assertNull(bubble())
        ShadowSettings.setCanDrawOverlays(true)
        tap(page.binding.ivFloatOpen)
        val bubble = bubble()!!
        assertEquals(defaults, texts(bubble))
        (bubble.layoutParams as WindowManager.LayoutParams).let { assertEquals(40 to 300, it.x to it.y) }
        // While the bubble is open the float ad image is hidden.
        assertEquals(View.GONE, page.binding.ivFloatAd.visibility)
        // A second tap removes the window and stores the switch as off.
        tap(page.binding.ivFloatOpen)
        assertNull(bubble())
        assertEquals(false, UserInfoCache.isAlarmFloatRemarkOpen())
    }

    @Test
    fun bubbleSurvivesRestart() {
        ShadowSettings.setCanDrawOverlays(true)
        // With the switch stored as on, the bubble appears at launch without a tap.
        KeyValueStore.put("ALARMCLOCK_OPEN_FLOAT_REMARK", true)
        vip()
        val (_, page) = deviceTab()
        assertEquals(defaults, texts(bubble()!!))
        tap(page.binding.ivFloatOpen)
        assertNull(bubble())

        // The membership ends on the server while the app is closed: the next start follows it.
        tap(page.binding.ivFloatOpen)
        // The bubble was reopened just above, so the relaunch has an open window to remove once
        // IS_VIP turns false.
        server.setVip("13800000001", "")
        launchMain()
        // IS_VIP is read with a default of true, so a missing value counts as still a member; the
        // extra idle lets the app's reaction to the change run.
        idleUntil { KeyValueStore.get("IS_VIP", true) == false }
        idle()
        assertNull(bubble())
    }

    @Test
    fun editNotesAndToggleOnNotesScreen() {
        ShadowSettings.setCanDrawOverlays(true)
        login()
        val (main, page) = deviceTab()
        tap(page.binding.ivFloatEdit)
        // The notes screen is launched from the intent the edit button started, so it gets the
        // same extras.
        val notes = launch(FloatRemarkActivity::class.java, nextStarted())
        // Before membership, the notes screen's confirm opens VipActivity and no bubble appears.
        tap(notes.binding.confirmButton)
        opened(VipActivity::class.java)
        assertNull(bubble())

        vip()
        tap(page.binding.ivFloatOpen)
        // Resuming the notes screen makes it reread the switch, so its button now offers to close
        // the bubble.
        backTo(notes)
        assertEquals("关闭悬浮便签", notes.binding.confirmButton.text.toString())
        // Whitespace-only text is refused with a toast and changes nothing.
        editNote(notes.binding.layoutOne, "  ")
        assertEquals("输入为空", toast())
        editNote(notes.binding.layoutOne, "按时吃饭")
        editNote(notes.binding.layoutThree, "早点回家")
        // Rows one and three replace positions 1 and 3 of the defaults; positions 0 and 2 stay.
        val edited = listOf("早睡早起", "按时吃饭", "保持开心", "早点回家")
        assertEquals(edited, UserInfoCache.getAlarmFloatRemarkTexts())
        assertEquals("按时吃饭" to "早点回家", notes.binding.modifyOne.text.toString() to notes.binding.textThree.text.toString())
        // The open bubble follows the edits without being reopened.
        assertEquals(edited, texts(bubble()!!))
        tap(notes.binding.confirmButton)
        assertNull(bubble())

        // Back on the launcher, the device tab's four text views show the edited notes.
        backTo(main)
        assertEquals(edited, with(page.binding) { listOf(tv0, tv1, tv2, tv3) }.map { it.text.toString() })
        tap(page.binding.ivFloatOpen)
        assertEquals(edited, texts(bubble()!!))
    }

    @Test
    fun textCardCyclesThroughServerTexts() {
        // The same request the tab makes, fetched first so the expected order is known.
        val jokes = call { apiService.getJoke(hashMapOf("postcode" to "417700")) }.list.map { it.content }
        val (_, page) = deviceTab()
        val card = page.requireView().findViewById<TextView>(R.id.must_joke_content_tv)
        idleUntil { card.text.toString() == jokes[0] }
        // Each refresh moves one text ahead and the last wraps around, so with three texts the
        // taps show the second, the third, then the first.
        val shown = jokes.indices.map {
            tap(page.requireView().findViewById(R.id.must_joke_refresh_any))
            card.text.toString()
        }
        assertEquals(jokes.drop(1) + jokes[0], shown)
    }

    /**
     * Tab 2 of the launcher holds DeviceFragment; page fails unless exactly one is attached.
     */
    private fun deviceTab(): Pair<MainActivity, DeviceFragment> {
        val main = launchMain()
        main.setPageIndex(2)
        idle()
        return main to main.page<DeviceFragment>()
    }

    private fun editNote(row: View, text: String) {
        tap(row)
        enterName(text)
    }

    /** The note bubble: the overlay window the app added, if any. */
    private fun bubble(): LinearLayout? {
        // Every window the app added, as the shadow window manager keeps them.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(
            RuntimeEnvironment.getApplication().getSystemService(WindowManager::class.java)
        ).views
        // singleOrNull gives null both when no overlay is shown and when more than one is.
        return windows.filterIsInstance<LinearLayout>()
            .singleOrNull { (it.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
    }

    /**
     * Each child of the bubble is read as a TextView, in order, to compare with the stored notes.
     */
    private fun texts(bubble: LinearLayout) = (0 until bubble.childCount).map { (bubble.getChildAt(it) as TextView).text.toString() }
}
