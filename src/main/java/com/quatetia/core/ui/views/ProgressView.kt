/*
 * Draws a filled rounded bar from the left edge whose width shows where position falls between min
 * and max. The colour, corner radius and the three values come from styled attributes at
 * construction, and each setter stores its value and invalidates the view so onDraw runs again.
 */
package com.quatetia.core.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.softbox.iptv.R

class ProgressView(
    context: Context,
    attrs: AttributeSet?,
) : View(
    context, attrs
) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var max: Int = 0
    private var min: Int = 0
    private var position: Int = 0
    private var cornerRadius: Float = 2.0f

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressView, 0, 0)
        try {
            // The attributes are read by index: 4 is the colour (transparent by default), 0 the
            // corner radius, 2 min, 1 max and 3 position.
            paint.color =
                typedArray.getColor(4, Color.TRANSPARENT)
            paint.strokeWidth = 2.0f
            cornerRadius = typedArray.getDimension(0, 2.0f)
            min = typedArray.getInt(2, 0)
            max = typedArray.getInt(1, 0)
            position = typedArray.getInt(3, 0)
        } finally {
            typedArray.recycle()
        }
    }

    fun setMin(value: Int) {
        min = value
        invalidate()
    }

    fun setMax(value: Int) {
        max = value
        invalidate()
    }

    fun setPosition(value: Int) {
        position = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val delta = max - min
        // An empty or inverted range draws nothing, which also avoids dividing by zero below.
        if (delta <= 0) {
            return
        }
        // Positions below min draw nothing rather than a bar of negative width.
        if (position < min) {
            return
        }
        val localPosition = position - min
        // For example, min 0, max 200, position 50 and width 400 give 400 / 200 * 50 = 100 px;
        // positions above max fill the full width.
        val progressWidth =
            if (localPosition <= delta) width.toFloat() / delta * localPosition
            else width.toFloat()
        canvas.drawRoundRect(
            0.0f,
            0.0f,
            progressWidth,
            height.toFloat(),
            cornerRadius,
            cornerRadius,
            paint
        )
    }

}
