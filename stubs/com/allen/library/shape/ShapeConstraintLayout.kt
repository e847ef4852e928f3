// Stands in for com.allen.library.shape.ShapeConstraintLayout (SuperTextView library, not served): a ConstraintLayout whose background ShapeBuilder paints.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.helper.ShapeBuilder

class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
