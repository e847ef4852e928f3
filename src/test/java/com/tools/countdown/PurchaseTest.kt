package com.tools.countdown

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.monitorfy.pay.PayStandIn
import com.monitorfy.special.R
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.VipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.UserInfoCache
import java.time.Duration

/** A phone-sized screen, so the three packages and the benefits fit on it. */
@Config(qualifiers = "w360dp-h800dp")
class PurchaseTest : MineSteps() {

    @After
    fun unpaid() {
        // Resets the paid answer so the next test starts unpaid.
        PayStandIn.answerPaid = false
    }

    /**
     * Only rows that are currently drawn are children of the RecyclerView.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_top_title) }

    /** Waits for the server's packages in [rv], taps row [pick] and returns which rows are drawn as chosen. */
    private fun choose(rv: RecyclerView, pick: Int): List<Boolean> {
        // The three packages arrive from the server after the screen opens.
        idleUntil { rv.childCount == 3 }
        assertEquals(listOf("月卡", "年卡", "永久卡"), rows(rv).map { it.text.toString() })
        // A white title marks the chosen row, and the first row starts out chosen.
        assertEquals(listOf(true, false, false), rows(rv).map { it.currentTextColor == Color.WHITE })
        rv.getChildAt(pick).performClick()
        idle()
        return rows(rv).map { it.currentTextColor == Color.WHITE }
    }

    /**
     * The add-time entries of tabs 0 and 3 and the top-up link of tab 2 open the packages; a tap
     * marks one; the unpaid answer grants nothing and says so.
     */
    @Test
    fun durationPackageUnpaidGrantsNothing() {
        login()
        val main = launchMain()
        // Each entry must open DurationPackageActivity; only the last intent is used to launch it.
        val opens = listOf(0 to R.id.stv_add_time, 3 to R.id.ll_add_time, 2 to R.id.tv_remaining_time).map { (tab, id) ->
            main.setPageIndex(tab)
            // Waits because a tab's fragment view may not exist yet right after the tab is
            // selected.
            idleUntil { main.supportFragmentManager.findFragmentByTag("f$tab")?.view != null }
            clearStarted()
            main.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView().findViewById<View>(id).performClick()
            opened(DurationPackageActivity::class.java)
        }
        val shop = launch(DurationPackageActivity::class.java, opens.last())
        assertEquals(listOf(false, true, false), choose(shop.binding.recycleView, 1))
        tap(shop.binding.payText)
        assertEquals("支付未完成，未开通任何权益", toast())
        assertFalse(shop.isFinishing)
        // An unpaid answer leaves the screen open and grants no VIP.
        assertFalse(UserInfoCache.isVip())
    }

    /** Packages and benefits; a paid answer (set here) closes the screen and the profile refetches 5 s later. */
    @Test
    fun vipPaidRefreshesProfile() {
        login()
        val main = launchMain()
        val page = profile(main)
        page.findViewById<View>(R.id.ll_vip).performClick()
        val vip = launch(VipActivity::class.java, nextStarted())
        val equity = vip.findViewById<RecyclerView>(R.id.rv_equity)
        assertEquals(listOf("免广告", "悬浮便签"), (0 until equity.childCount).map {
            equity.getChildAt(it).findViewById<TextView>(R.id.tv_equity_name).text.toString()
        })
        assertEquals(listOf(false, false, true), choose(vip.findViewById(R.id.rv_vip), 2))
        // VIP is set on the server before paying, so the delayed refetch finds it.
        server.setVip("13800000001", "", forever = true)
        PayStandIn.answerPaid = true
        tap(vip.findViewById(R.id.tv_pay))
        assertEquals("支付成功", toast())
        assertTrue(vip.isFinishing)
        // Right after payment the profile still shows non-member, because the refresh only runs
        // after the delay.
        assertEquals("会员到期时间：非会员", text(page, R.id.tv_vip_expire_time))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        idleUntil { text(page, R.id.tv_vip_expire_time) == "会员到期时间：永久会员" }
        assertTrue(UserInfoCache.isVip())
    }
}
