package com.tools.countdown

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.monitorfy.server.StandInServer
import com.tools.countdown.ui.main.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the server stand-in on this machine, launches the launcher
 * activity, prints the texts of the first screen and saves it as target/start/1-launch.png; then
 * agrees to the privacy dialog and does the same for the page that follows (2-after-consent.png).
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = StandInServer()
        System.setProperty("app.server.url", "http://127.0.0.1:${server.start()}/")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle()
            show(activity.window.decorView, "1-launch")
            // Clicks only when the latest dialog holds ll_allow; otherwise the second picture
            // shows the same state.
            ShadowDialog.getLatestDialog()?.findViewById<View>(com.monitorfy.special.R.id.ll_allow)?.performClick()
            settle()
            show(activity.window.decorView, "2-after-consent")
        } finally {
            server.stop()
        }
    }

    /**
     * 30 rounds give 3 s of looper time and 1.5 s of real time, so replies from other threads can
     * land.
     */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** Prints the visible texts of the activity and of the dialogs over it, and draws them. */
    private fun show(root: View, name: String) {
        // Dialogs are drawn over the activity in the order shown, each laid out on the same
        // 480x800 frame.
        val roots = listOf(root) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing)
            .map { it.window!!.decorView }
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        println("== $name")
        roots.forEach { view ->
            view.measure(
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, 480, 800)
            view.draw(canvas)
            printTexts(view)
        }
        // Relative path, so the file lands under target/start of the working directory.
        val file = File("target/start/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    private fun printTexts(view: View) {
        // A hidden view prints nothing, nor do its children; GONE and INVISIBLE both stop here.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
