// Stands in for the private cssq ad SDK (feed, banner, interstitial and reward-video ads): no network;
// feed and banner ads are a placeholder box, interstitials close and reward videos reward at once.
package com.cssq.ad

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object AdSdk {

    /** Puts a grey box reading "广告" into [container] where a feed or banner ad would show. */
    fun fill(container: ViewGroup) {
        container.removeAllViews()
        val box = TextView(container.context).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setBackgroundColor(Color.LTGRAY)
            minHeight = (60 * resources.displayMetrics.density).toInt()
        }
        container.addView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** The interstitial reports "closed" at once. */
    fun showInterstitial(onClosed: () -> Unit) = onClosed()

    /** The reward video reports "rewarded" at once. */
    fun showRewardVideo(onRewarded: () -> Unit) = onRewarded()
}
