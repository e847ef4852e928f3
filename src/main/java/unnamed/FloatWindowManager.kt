package unnamed

import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The floating note bubble: a small overlay window with the four notes at FLOAT_REMARK_X/Y,
 * shown while the bubble is switched on, the user is VIP (a paid feature) and the app may draw
 * overlays, removed otherwise.
 */
class FloatWindowManager private constructor() {
    /**
     * Null until the first refresh that passes all three checks; cleared again whenever one of
     * them fails.
     */
    private var bubble: LinearLayout? = null

    fun refresh() {
        val context = KeyValueStore.appContext
        val windowManager = context.getSystemService(WindowManager::class.java)
        // A bubble made for an earlier Application (a test run starts one per test) is forgotten.
        val shown = bubble?.takeIf { it.context === context }
        if (!UserInfoCache.isAlarmFloatRemarkOpen() || !VipStatusManager.status().isVip() ||
            !Settings.canDrawOverlays(context)
        ) {
            // Only a bubble added in the current context is removed; bubble is cleared either way,
            // so the next refresh that passes the checks adds a new window.
            shown?.let { windowManager.removeView(it) }
            bubble = null
            return
        }
        // A bubble already showing keeps its window and position; only a new one is placed at the
        // stored X/Y.
        val view = shown ?: LinearLayout(context).also {
            it.orientation = LinearLayout.VERTICAL
            it.setPadding(24, 16, 24, 16)
            it.background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC333333"))
                cornerRadius = 24f
            }
            // FLAG_NOT_FOCUSABLE leaves key input to whatever is below; TYPE_APPLICATION_OVERLAY
            // is the window type the canDrawOverlays check above allows.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            )
            // With this gravity, x and y are offsets from the screen's top-left corner.
            params.gravity = Gravity.TOP or Gravity.START
            params.x = UserInfoCache.getFloatRemarkX()
            params.y = UserInfoCache.getFloatRemarkY()
            windowManager.addView(it, params)
            bubble = it
        }
        // The rows are rebuilt on every refresh, so edited notes show without re-adding the
        // window.
        view.removeAllViews()
        UserInfoCache.getAlarmFloatRemarkTexts().forEach { text ->
            view.addView(TextView(context).apply {
                this.text = text
                setTextColor(Color.WHITE)
                textSize = 13f
            })
        }
    }

    companion object {
        private val instance = FloatWindowManager()

        fun getInstance(): FloatWindowManager = instance
    }
}
