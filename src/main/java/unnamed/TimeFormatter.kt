package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * formatDuration(5400) gives "01小时30分钟". Leftover seconds are dropped, so 59 gives "00小时00分钟".
 */
object TimeFormatter {
    /** Seconds (the server's unit) as "HH小时MM分钟". */
    fun formatDuration(seconds: Int): String =
        String.format(Locale.ROOT, "%02d小时%02d分钟", seconds / 3600, seconds % 3600 / 60)

    fun currentDate(): String = formatDate(Date())

    /**
     * Each call builds its own SimpleDateFormat, so calls from several threads share no formatter
     * state.
     */
    fun currentTime(): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())

    /** The day key of image records, "yyyy-MM-dd". */
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

    /**
     * millis count from the epoch and are shown in the device's time zone.
     */
    fun formatDate(millis: Long): String = formatDate(Date(millis))

    /** Day of month, "dd". */
    fun formatDay(millis: Long): String = SimpleDateFormat("dd", Locale.getDefault()).format(Date(millis))
}
