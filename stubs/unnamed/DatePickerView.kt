// Stands in for the Android-PickerView time picker view (com.bigkoo.pickerview TimePickerView, not served).
package unnamed

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.NumberPicker
import java.util.Calendar

/** The builder's layout at the bottom of a dimmed overlay on the decor view; a tap outside closes it. */
class DatePickerView internal constructor(private val builder: DatePickerBuilder) {
    private val overlay = FrameLayout(builder.context)
    private val content: View = LayoutInflater.from(builder.context).inflate(builder.layoutRes, overlay, false)
    private val picker: DatePicker = checkNotNull(find(content, DatePicker::class.java)) {
        "The picker layout needs a DatePicker"
    }

    init {
        overlay.setBackgroundColor(0x60000000)
        overlay.setOnClickListener { dismiss() }
        content.isClickable = true
        content.setBackgroundColor(builder.bgColor)
        overlay.addView(content, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        ))
        styleWheels(picker)
        builder.onLayoutInflated(content)
    }

    fun setDate(date: Calendar) {
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * The overlay appears and disappears at once, with none of the library's slide-in and
     * slide-out animation.
     */
    fun show() {
        if (overlay.parent == null) builder.decorView.addView(overlay)
    }

    fun dismiss() {
        builder.decorView.removeView(overlay)
    }

    /** Hands the chosen day (at 00:00) to the builder's callback. */
    fun returnData() {
        val date = Calendar.getInstance().apply {
            clear()
            set(picker.year, picker.month, picker.dayOfMonth)
        }
        // The callback gets the inflated layout as its view, where the library passes the view
        // that was clicked.
        builder.onDateSelected(date.time, content)
    }

    private fun styleWheels(view: View) {
        if (view is NumberPicker) {
            builder.textColorCenter?.let { view.textColor = it }
            builder.textSize?.let {
                view.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it.toFloat(), view.resources.displayMetrics)
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) styleWheels(view.getChildAt(i))
        }
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }
}
