// Stands in for the click helper of the private cssq ad SDK (com.cssq.ad.util.clickDelay).
package com.cssq.ad.util

import android.os.SystemClock
import android.view.View

/** Click listener that ignores further clicks within [delay] ms of the last accepted one. */
fun View.clickDelay(delay: Long = 500L, block: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= delay) {
            lastClick = now
            block(it)
        }
    }
}
