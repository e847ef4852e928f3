// Stands in for com.didichuxing.doraemonkit.util.ToastUtils (DoKit, not served).
package com.didichuxing.doraemonkit.util

import android.app.ActivityThread
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils {
    /** Shows a short toast with the application context; callable from any thread. */
    @JvmStatic
    fun showShort(text: CharSequence?) {
        val show = { Toast.makeText(ActivityThread.currentApplication(), text ?: "null", Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
    }
}
