// Stands in for the Android-PickerView time picker builder (com.bigkoo.pickerview TimePickerBuilder, not served).
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import java.util.Date

/**
 * Builds a year-month-day [DatePickerView] over a custom layout holding a spinner DatePicker.
 * [onDateSelected] gets the chosen date from [DatePickerView.returnData].
 */
class DatePickerBuilder(internal val context: Context, internal val onDateSelected: (Date, View) -> Unit) {
    internal var layoutRes = 0
    internal var onLayoutInflated: (View) -> Unit = {}
    /**
     * Android-PickerView falls back to the activity's content view when no decor view is set. Here
     * show and dismiss fail instead.
     */
    internal lateinit var decorView: ViewGroup
    internal var bgColor = Color.WHITE
    internal var textColorCenter: Int? = null
    internal var textSize: Int? = null

    /** The custom layout's own buttons replace the default ones, so their colours do not apply. */
    fun setSubmitColor(color: Int): DatePickerBuilder = this

    fun setCancelColor(color: Int): DatePickerBuilder = this

    /** The platform spinner always shows year, month and day, the only type used. */
    fun setType(type: BooleanArray): DatePickerBuilder = this

    /** Spacing and wrapping are fixed by the platform spinner. */
    fun setLineSpacingMultiplier(multiplier: Float): DatePickerBuilder = this

    fun isCyclic(cyclic: Boolean): DatePickerBuilder = this

    fun setTextColorCenter(color: Int): DatePickerBuilder = apply { textColorCenter = color }

    /** Wheel text size in sp. */
    fun setTextSize(size: Int): DatePickerBuilder = apply { textSize = size }

    fun setBgColor(color: Int): DatePickerBuilder = apply { bgColor = color }

    fun setLayoutRes(@LayoutRes res: Int, onInflated: (View) -> Unit): DatePickerBuilder = apply {
        layoutRes = res
        onLayoutInflated = onInflated
    }

    /** The view the picker is shown over (the activity's content view). */
    fun setDecorView(view: ViewGroup): DatePickerBuilder = apply { decorView = view }

    fun build(): DatePickerView = DatePickerView(this)
}
