package unnamed

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** Reads the sticky battery broadcast; -1 until the system has sent one. */
object BatteryInfo {
    /**
     * A null receiver only reads the sticky broadcast and registers nothing.
     */
    private fun battery(): Intent? =
        KeyValueStore.appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    /** From [intent], a battery broadcast; the sticky one by default. */
    fun batteryPercent(intent: Intent? = battery()): Int {
        if (intent == null) return -1
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Integer division rounds down: level 45 of scale 50 gives 90.
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    /** Degrees Celsius (the broadcast gives tenths). */
    fun temperature(): Float {
        val tenths = battery()?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE) ?: return -1f
        // 325 tenths gives 32.5. Int.MIN_VALUE marks a missing extra.
        return if (tenths == Int.MIN_VALUE) -1f else tenths / 10f
    }
}
