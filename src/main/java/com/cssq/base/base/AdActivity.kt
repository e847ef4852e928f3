package com.cssq.base.base

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.cssq.ad.AdSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.VipStatusManager

/**
 * Kotlin part of [BaseActivity]: callers pass named arguments (`showRewardVideo(onReward = ..)`),
 * which Kotlin accepts only for Kotlin-declared members. Also the coroutine scope of the screen.
 */
abstract class AdActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    /** Feed ad into [container], only while ads are to show (not VIP); [tag] names the placement. */
    fun loadAd(container: ViewGroup, tag: String) {
        // Checked on every call, so once the status stops showing ads, later calls leave the
        // container empty.
        if (VipStatusManager.status().shouldShowAd()) AdSdk.fill(container)
    }

    fun setupAdaptiveBanner(container: ViewGroup, tag: String) = loadAd(container, tag)

    /** Shows an interstitial ad, then runs [block]. */
    fun showInterstitialAd(block: () -> Unit) = AdSdk.showInterstitial(block)

    /** Shows a reward video; [onReward] runs once it has rewarded the user. */
    fun showRewardVideo(onReward: () -> Unit) = AdSdk.showRewardVideo(onReward)

    /**
     * Cancels the MainScope so coroutines launched from the screen end with it; a cancelled scope
     * starts nothing new.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
