package com.quatetia.core.module.vod.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One value of a movie's details line (duration, year, type, season, episode); with
 * [setShowSeparator] a dot after it parts it from the next value.
 */
class MovieMetadataValue(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var showSeparator = false
    private val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val separatorSpace = (12 * resources.displayMetrics.density).toInt()

    fun setShowSeparator(show: Boolean) {
        if (show == showSeparator) return
        showSeparator = show
        setPaddingRelative(paddingStart, paddingTop, if (show) separatorSpace else 0, paddingBottom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showSeparator) {
            separatorPaint.color = currentTextColor
            canvas.drawCircle(width - separatorSpace / 2f, height / 2f, separatorSpace / 6f, separatorPaint)
        }
    }
}
