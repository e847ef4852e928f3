package com.tools.countdown

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.cssq.base.view.activity.WebViewActivity
import com.makeramen.roundedimageview.RoundedDrawable
import com.monitorfy.special.R
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.main.activity.MainActivity
import com.tools.countdown.ui.mine.activity.AboutUsActivity
import com.tools.countdown.ui.mine.activity.FeedBackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MonitorAppConfig
import unnamed.VipStatusManager

/** Steps the profile and purchase tests share. */
abstract class MineSteps : AppTest() {

    /** Opens tab 3 of [main] (through tab 2, so tab 3 is newly selected) and forgets earlier starts. */
    fun profile(main: MainActivity): View {
        main.setPageIndex(2)
        idle()
        main.setPageIndex(3)
        idle()
        // Drops the starts caused by switching tabs, so later checks see only what a tap opened.
        clearStarted()
        // The !! fails if the tab 3 fragment was never created.
        return main.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
    }

}

class ProfileTest : MineSteps() {

    /**
     * Reads the first clip item; the !! fails if nothing has been copied.
     */
    private fun clip() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)
        as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * None / lifetime / dated membership and the time left, fetched again each time tab 3 opens,
     * the first time too; the stored VIP flag follows what the server reports.
     */
    @Test
    fun profileShowsMembershipAndRefreshesOnTab3() {
        login()
        // One minute used out of 30 leaves "00小时29分钟".
        useMinutes(1)
        val main = launchMain()
        var page = profile(main)
        assertTrue(text(page, R.id.tv_nickname).startsWith("用户"))
        assertEquals("会员到期时间：非会员", text(page, R.id.tv_vip_expire_time))
        idleUntil { text(page, R.id.tv_level) == "剩余监控时长：00小时29分钟" }
        // With forever set, the empty date is ignored.
        server.setVip("13800000001", "", forever = true)
        page = profile(main)
        idleUntil { text(page, R.id.tv_vip_expire_time) == "会员到期时间：永久会员" }
        assertTrue(VipStatusManager.status().isVip())
        server.setVip("13800000001", "2030-01-31 00:00:00")
        page = profile(main)
        // A dated membership shows just the date, without the prefix.
        idleUntil { text(page, R.id.tv_vip_expire_time) == "2030-01-31 00:00:00" }
        server.setVip("13800000001", "")
        page = profile(main)
        // An empty date without forever means non-member, and the stored VIP flag goes back to
        // false.
        idleUntil { text(page, R.id.tv_vip_expire_time) == "会员到期时间：非会员" }
        assertFalse(VipStatusManager.status().isVip())
    }

    /** Logged out: "未登录"; the VIP entry asks for a login first and leads to SMS login. */
    @Test
    fun loggedOutProfileAsksLoginBeforeVip() {
        val page = profile(launchMain())
        assertEquals("未登录", text(page, R.id.tv_nickname))
        page.findViewById<View>(R.id.ll_vip).performClick()
        idle()
        assertEquals("请先登录", text(latestDialog()!!.window!!.decorView, R.id.tv_content))
        // Nothing starts before the dialog is confirmed.
        assertEquals(null, nextStarted())
        tapDialog(R.id.positive_layout)
        opened(SmsLoginActivity::class.java)
    }

    /** The record number is copied and its page opens; each web entry opens its own URL; the contact dialog copies. */
    @Test
    fun infoEntriesCopyAndOpenTheirPages() {
        val page = profile(launchMain())
        page.findViewById<View>(R.id.tv_version).performClick()
        // The visible text does not change when tapped; the value copied is
        // MonitorAppConfig.recordNumber.
        assertEquals("备案号：京ICP备00000000号", text(page, R.id.tv_version))
        assertEquals(MonitorAppConfig.recordNumber, clip())
        val web = launch(WebViewActivity::class.java, nextStarted())
        val view = web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals(MonitorAppConfig.recordUrl, shadowOf(view).lastLoadedUrl)
        // Pairs each entry's view id with the URL its page must get as the "url" extra; go by this
        // map, not by the id names.
        mapOf(
            R.id.layout_feedback to MonitorAppConfig.membershipUrl,
            R.id.layout_about to MonitorAppConfig.userAgreementUrl,
            R.id.layout_member to MonitorAppConfig.privacyPolicyUrl,
            R.id.layout_logout to MonitorAppConfig.agreementUrl
        ).forEach { (id, url) ->
            page.findViewById<View>(id).performClick()
            assertEquals(url, opened(WebViewActivity::class.java).getStringExtra("url"))
        }
        page.findViewById<View>(R.id.layout_settings).performClick()
        idle()
        val dialog = latestDialog()!!
        dialog.findViewById<View>(R.id.bt_commit).performClick()
        // The contact dialog copies the number and then closes itself.
        assertEquals("1234567890", clip())
        assertEquals("复制成功", toast())
        assertFalse(dialog.isShowing)
    }

    /** The type dialog sets the type; empty content is refused; content and contact reach the server, then close. */
    @Test
    fun feedbackIsCheckedSentAndCloses() {
        // The feedback screen is opened from layout_share.
        profile(launchMain()).findViewById<View>(R.id.layout_share).performClick()
        val screen = launch(FeedBackActivity::class.java, nextStarted())
        val b = screen.binding
        tap(b.suggestionText)
        // The third option of the type dialog sets "问题反馈".
        latestDialog()!!.findViewById<View>(R.id.suggestion_three).performClick()
        idle()
        assertEquals("问题反馈", b.suggestionText.text.toString())
        tap(b.submitButton)
        // Empty content is refused before any request is sent; a contact is not required.
        assertEquals("还没有填写内容哦", toast())
        b.contentEdit.setText("夜间画面偏暗")
        b.wechatEdit.setText("wx_2024")
        tap(b.submitButton)
        idleUntil { toast() == "提交成功！" }
        // The server records one (content, contact) pair for each submission, and there must be
        // exactly one.
        assertEquals(listOf("夜间画面偏暗" to "wx_2024"), server.feedbacks)
        assertTrue(screen.isFinishing)
    }

    /** Error path: with the server gone the failure message shows and the screen stays for a retry. */
    @Test
    fun feedbackFailureKeepsScreen() {
        val screen = launch(FeedBackActivity::class.java)
        // The server stops after the screen has opened, so only the submit fails.
        server.stop()
        screen.binding.contentEdit.setText("无法连接")
        tap(screen.binding.submitButton)
        idleUntil { toast() == "网络请求失败！" }
        assertFalse(screen.isFinishing)
    }

    /** Icon, app name, version, channel and record number. */
    @Test
    fun aboutShowsAppInfo() {
        profile(launchMain()).findViewById<View>(R.id.layout_menu).performClick()
        val about = launch(AboutUsActivity::class.java, nextStarted())
        with(about.binding) {
            // The icon is checked through the source resource of its bitmap, because the image
            // view wraps it in a RoundedDrawable.
            assertEquals(R.drawable.icon_app_logo, shadowOf((appIcon.drawable as RoundedDrawable).sourceBitmap).createdFromResId)
            assertEquals(about.getString(R.string.app_name), appName.text.toString())
            assertEquals("版本号：1.0.0", appVersion.text.toString())
            assertEquals("渠道：official", channel.text.toString())
            assertEquals("备案号：京ICP备00000000号", fillingNumber.text.toString())
        }
    }
}
