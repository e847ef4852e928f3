/*
 * Checks the app's entry flow: the privacy dialog that gates startup, the guide dialog offered
 * once per login, and three ways of signing in from the one-click page that opens over the home
 * tab when logged out. The tests reach dialogs through ShadowDialog and find each one by a view it
 * holds. Results are read from UserInfoCache, the stored IS_AGREE_PRIVACY flag and
 * MonitorFragment's header texts. Consent stored by one launch makes later launches skip the
 * privacy dialog.
 */
package com.tools.countdown

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cssq.base.view.activity.WebViewActivity
import com.monitorfy.special.R
import com.monitorfy.special.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.openapi.WeChatOAuth
import com.tools.countdown.event.WeChatAuthEvent
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.monitor.fragment.MonitorFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import unnamed.KeyValueStore
import unnamed.UserInfoCache
import unnamed.VipStatusManager
import java.security.Permission

/** Privacy consent, guide dialog, one-click, WeChat code and SMS login. */
class StartLoginTest : AppTest() {

    /**
     * Picks the newest showing dialog that holds the given view, so a test can tell the privacy,
     * guide and sign-in dialogs apart when several have been recorded.
     */
    private fun shown(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /** The one-click sign-in page (the stand-in's dialog), opened over the home tab when logged out. */
    private fun signInPage(): View = latestDialog()!!.window!!.decorView

    @Test
    fun privacyComesFirstAndAgreeingStartsTheAppOnce() {
        val main = launch(MainActivity::class.java)
        val privacy = shown(R.id.ll_allow)!!
        // Before consent, the main pager gets no adapter, and the privacy dialog is the only one
        // showing.
        assertNull(main.binding.mainPager.adapter)
        assertEquals(listOf(privacy), ShadowDialog.getShownDialogs().filter { it.isShowing })

        val links = privacy.findViewById<TextView>(R.id.tv_agreement)
        (links.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.forEach { it.onClick(links) }
        val pages = listOf(opened(WebViewActivity::class.java), opened(WebViewActivity::class.java))
        // The two links are compared as a set, so their order does not matter.
        assertEquals(
            setOf(VipStatusManager.config.userAgreementUrl, VipStatusManager.config.privacyPolicyUrl),
            pages.map { it.getStringExtra("url") }.toSet()
        )

        privacy.findViewById<View>(R.id.ll_allow).performClick()
        idleUntil { !privacy.isShowing }
        // Agreeing stores the flag and builds the pager with its 5 pages, and the guide dialog
        // follows.
        assertTrue(KeyValueStore.get("IS_AGREE_PRIVACY", false) as Boolean)
        assertEquals(5, main.binding.mainPager.adapter!!.itemCount)
        main.page<MonitorFragment>()
        shown(R.id.ll_get)!!

        // Forgets the recorded dialogs, so the second launch is judged only on what it shows
        // itself; with the flag stored, that is no privacy dialog.
        ShadowDialog.reset()
        val again = launch(MainActivity::class.java)
        assertNull(shown(R.id.ll_allow))
        assertEquals(5, again.binding.mainPager.adapter!!.itemCount)
    }

    @Test
    fun refusingPrivacyClosesTheApp() {
        val main = launch(MainActivity::class.java)
        var exitStatus: Int? = null
        // System.exit goes through checkExit, which records the status and throws so the test JVM
        // keeps running; runCatching takes that exception. The empty checkPermission lets every
        // other check pass, including the one for removing this manager in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            runCatching { shown(R.id.tv_not_allow)!!.findViewById<View>(R.id.tv_not_allow).performClick() }
        } finally {
            System.setSecurityManager(null)
        }
        // Refusing exits with status 0, finishes the activity and leaves the flag false.
        assertEquals(0, exitStatus)
        assertTrue(main.isFinishing)
        assertFalse(KeyValueStore.get("IS_AGREE_PRIVACY", false) as Boolean)
    }

    @Test
    fun guideDialogShowsOncePerLoginAndFollowsTheLoginState() {
        // Consent is set beforehand, so the guide dialog is the first one shown.
        KeyValueStore.put("IS_AGREE_PRIVACY", true)
        launch(MainActivity::class.java)
        var guide = shown(R.id.ll_get)!!
        // When logged out, the guide's button asks the user to log in and opens the SMS login
        // page.
        assertEquals("去登录", guide.findViewById<TextView>(R.id.tv_get).text)
        guide.findViewById<View>(R.id.ll_get).performClick()
        opened(SmsLoginActivity::class.java)
        launch(MainActivity::class.java)
        // The same logged-out state does not show the guide a second time.
        assertNull(shown(R.id.ll_get))

        UserInfoCache.logout(null)
        // A new login makes the guide show again; claiming the rights gives the success toast and
        // a member duration of 2400.
        login()
        launch(MainActivity::class.java)
        shown(R.id.ll_get)!!.findViewById<View>(R.id.ll_get).performClick()
        idleUntil { UserInfoCache.hasNewRights() }
        assertEquals("领取成功", toast())
        assertEquals(2400, UserInfoCache.getMemberDuration())

        UserInfoCache.logout(null)
        login()
        launch(MainActivity::class.java)
        guide = shown(R.id.ll_get)!!
        // Once the rights have been claimed, the next login's guide says so, and tapping it only
        // closes the dialog without starting any screen.
        assertEquals("您已领取过该权益", guide.findViewById<TextView>(R.id.tv_get).text)
        guide.findViewById<View>(R.id.ll_get).performClick()
        assertFalse(guide.isShowing)
        assertNull(nextStarted())
    }

    @Test
    fun oneClickLoginLogsInThisNumbersAccountAndShowsTheUser() {
        // Runs the sign-in twice from a logged-out state; equal user ids show that the same number
        // reaches the same account.
        val ids = List(2) {
            UserInfoCache.logout(null)
            val main = launchMain()
            val page = latestDialog()!!
            // The page has one checkbox, the agreement, which must be ticked before its first
            // button signs in.
            views(signInPage()).filterIsInstance<CheckBox>().single().isChecked = true
            views(signInPage()).first { it is Button }.performClick()
            // Login counts as done only once the token is valid and a room id is set.
            idleUntil { UserInfoCache.isValidLogin() && UserInfoCache.getRoomId() != 0 }
            assertFalse(page.isShowing)
            val header = main.page<MonitorFragment>().binding
            idleUntil { header.tvNickname.text == "用户${UserInfoCache.getUserId()}" }
            // A fresh account shows 30 minutes left in the header.
            assertEquals("00小时30分钟", header.tvRemainingTime.text.toString())
            UserInfoCache.getUserId()
        }
        assertEquals(ids[0], ids[1])
    }

    @Test
    fun weChatIconSignsInThisWeChatUsersAccount() {
        val ids = List(2) {
            UserInfoCache.logout(null)
            val main = launchMain()
            val page = latestDialog()!!
            // An auth result posted before the user tapped the WeChat icon must not sign anyone
            // in.
            EventBus.getDefault().post(WeChatAuthEvent(WeChatOAuth.issue("someone"), 2))
            // Idles with short sleeps, so any background handling of that event has run before the
            // check.
            repeat(20) { idle(); Thread.sleep(10) }
            assertFalse(UserInfoCache.hasLoginToken())
            // The WeChat icon is the only clickable image; after it, a consent dialog's 同意 button
            // starts WXEntryActivity, and launching that activity completes the sign-in.
            tap(views(signInPage()).filterIsInstance<ImageView>().single { it.hasOnClickListeners() })
            views(latestDialog()!!.window!!.decorView).first { it is Button && it.text == "同意" }.performClick()
            launch(WXEntryActivity::class.java, opened(WXEntryActivity::class.java))
            val header = main.page<MonitorFragment>().binding
            idleUntil { UserInfoCache.getUserId() != "0" && header.tvNickname.text == "用户${UserInfoCache.getUserId()}" }
            assertFalse(page.isShowing)
            UserInfoCache.getUserId()
        }
        assertEquals(ids[0], ids[1])
    }

    @Test
    fun smsLoginSendsCodeRejectsWrongCodeAndLogsIn() {
        launchMain()
        val page = latestDialog()!!
        views(signInPage()).first { it is TextView && it.text == "其他手机号登录" }.performClick()
        val sms = launch(SmsLoginActivity::class.java, opened(SmsLoginActivity::class.java))
        val phone = sms.findViewById<EditText>(R.id.et_phone)
        val code = sms.findViewById<EditText>(R.id.et_code)
        val send = sms.findViewById<TextView>(R.id.tv_send_code)
        val login = sms.findViewById<TextView>(R.id.tv_login)

        tap(send)
        assertEquals("请输入手机号", toast())
        phone.setText("13800000002")
        tap(send)
        idleUntil { send.text == "60s后重新获取" }
        val right = server.lastSmsCode("13800000002")!!
        code.setText(if (right == "111111") "222222" else "111111")
        tap(login)
        idleUntil { toast() == "验证码错误" }
        // A wrong code shows a toast and keeps the SMS page open without logging in.
        assertFalse(UserInfoCache.isValidLogin())
        assertFalse(sms.isFinishing)
        code.setText(right)
        tap(login)
        // The right code finishes the SMS page and closes the one-click page under it.
        idleUntil { sms.isFinishing }
        assertTrue(UserInfoCache.isValidLogin())
        assertFalse(page.isShowing)
    }
}
