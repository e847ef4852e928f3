// Stands in for com.allen.library.shape.ShapeRelativeLayout (SuperTextView library, not served): a plain RelativeLayout; the app gives it no shape.
package com.allen.library.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
