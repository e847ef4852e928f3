// Stands in for com.allen.library.shape.ShapeFrameLayout (SuperTextView library, not served): a plain FrameLayout; the app gives it no shape.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShapeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
