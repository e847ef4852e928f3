// Stands in for com.allen.library.helper.ShapeBuilder (SuperTextView library, not served).
package com.allen.library.helper

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Paints a view's background as a solid, stroked, rounded [GradientDrawable]. Values not set keep
 * what the view's current GradientDrawable background has (e.g. corners from a layout's shape).
 */
class ShapeBuilder {
    private var solidColor: Int? = null
    private var strokeColor: Int? = null
    private var strokeWidth: Int? = null
    private var cornerRadius: Float? = null

    fun solidColor(color: Int): ShapeBuilder = apply { solidColor = color }

    fun strokeColor(color: Int): ShapeBuilder = apply { strokeColor = color }

    fun strokeWidth(width: Int): ShapeBuilder = apply { strokeWidth = width }

    fun cornerRadius(radius: Float): ShapeBuilder = apply { cornerRadius = radius }

    fun applyTo(view: View) {
        val drawable = (view.background?.mutate() as? GradientDrawable) ?: GradientDrawable()
        solidColor?.let { drawable.setColor(it) }
        if (strokeWidth != null || strokeColor != null) {
            drawable.setStroke(strokeWidth ?: 0, strokeColor ?: Color.TRANSPARENT)
        }
        cornerRadius?.let { drawable.cornerRadius = it }
        view.background = drawable
    }
}
