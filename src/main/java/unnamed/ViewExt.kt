package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Pressed-state feedback: the theme's selectable-item ripple drawn over the view. */
fun View.applyPressEffect(context: Context) {
    val value = TypedValue()
    // With resolveRefs set to true, resourceId is the drawable itself rather than a reference to
    // it.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    // Set as the foreground, so the view keeps its own background.
    foreground = ContextCompat.getDrawable(context, value.resourceId)
}

/** Draws the text with a vertical gradient over the height of one line. */
fun TextView.applyGradient(context: Context) {
    // The gradient runs from y 0 down one line's height; CLAMP keeps the end colour for any lines
    // below.
    paint.shader = LinearGradient(
        0f, 0f, 0f, lineHeight.toFloat(),
        Color.parseColor("#FF3D7BFF"), Color.parseColor("#FF7B4DFF"),
        Shader.TileMode.CLAMP
    )
    // Changing the paint's shader alone does not trigger a redraw.
    invalidate()
}
