package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/** Styled text being built; it is itself the text, so it can be set on a TextView directly. */
class SpanScope : SpannableStringBuilder() {
    fun appendSpan(text: CharSequence, style: SpanStyle.() -> Unit) {
        // The spans cover only the text appended by this call, from its start to the new end.
        val start = length
        append(text)
        SpanStyle().apply(style).spans.forEach {
            // EXCLUSIVE_EXCLUSIVE: text appended later does not take on these spans.
            setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

class SpanStyle {
    internal val spans = mutableListOf<Any>()

    /** Text size in px. */
    fun size(px: Int) {
        // Pixels, not dp; e.g. 42 px on a 3x screen is 14 dp.
        spans += AbsoluteSizeSpan(px)
    }

    fun color(color: Int) {
        spans += ForegroundColorSpan(color)
    }

    /** Needs LinkMovementMethod on the TextView. Keeps the colour set by [color], no underline. */
    fun click(action: () -> Unit) {
        spans += object : ClickableSpan() {
            override fun onClick(widget: View) = action()

            override fun updateDrawState(ds: TextPaint) {}
        }
    }
}

/**
 * Returns the builder itself, which can go straight to TextView.setText.
 */
fun buildSpannable(block: SpanScope.() -> Unit): SpanScope = SpanScope().apply(block)
