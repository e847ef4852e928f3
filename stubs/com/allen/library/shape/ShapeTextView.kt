// Stands in for com.allen.library.shape.ShapeTextView (SuperTextView library, not served): a text view whose background ShapeBuilder paints.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.allen.library.helper.ShapeBuilder

class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
