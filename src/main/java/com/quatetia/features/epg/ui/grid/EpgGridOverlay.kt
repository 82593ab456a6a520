/*
 * Draws the time overlay on top of the program grid: a row of tick marks every 30 minutes, a
 * shadow over the part of the window already elapsed, a one-pixel line at the current time, and
 * markers above and below that line. Style attributes are read once at construction and stay
 * fixed. setTimeWindow supplies the window whose start anchors every horizontal position and
 * requests a redraw. onDraw recomputes the current-time position from the system clock on each
 * pass.
 */
package com.quatetia.features.epg.ui.grid

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.softbox.iptv.R
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.stream.Collectors
import java.util.stream.IntStream
import unnamed.AppLog
import unnamed.IntFunctionAdapter
import unnamed.TimeWindow

class EpgGridOverlay
    (context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    private val pixelsPerMinute: Float
    private val shadow: Drawable
    private val linePaint: Paint
    private val topMarker: Drawable
    private val bottomMarker: Drawable
    private val topInset: Float
    private val bottomInset: Float
    private val tickCount: Int
    private val gridPaint: Paint
    private val tickRect: RectF

    // Default window until setTimeWindow is called; its start is the zero point for every x
    // position in onDraw.
    private var timeWindow = TimeWindow()

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.EpgGridOverlay, 0, 0)
        try {
            // The attribute dimension is taken as the width of 30 minutes: 120 px gives 4 px per
            // minute, and onDraw spaces ticks by pixelsPerMinute * 30, which is that same 120 px.
            pixelsPerMinute = array.getDimension(8, 0f) / 30
            // A missing drawable aborts construction with IllegalArgumentException; the finally
            // block still recycles the array.
            shadow = array.getDrawable(5)
                ?: throw IllegalArgumentException("Shadow not set")
            linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = array.getColor(4, 0)
                strokeWidth = 2f
            }
            topMarker = array.getDrawable(2)
                ?: throw IllegalArgumentException("Top marker not set")
            // Both markers get bounds from the same two dimensions, and onDraw reads those bounds
            // to center and stack them.
            topMarker.setBounds(
                0, 0,
                array.getDimension(3, 0f).toInt(),
                array.getDimension(1, 0f).toInt()
            )
            bottomMarker = array.getDrawable(0)
                ?: throw IllegalArgumentException("Bottom marker not set")
            bottomMarker.setBounds(
                0, 0,
                array.getDimension(3, 0f).toInt(),
                array.getDimension(1, 0f).toInt()
            )
            topInset = array.getDimension(7, 0f)
            bottomInset = array.getDimension(6, 0f)
            // Falls back to four ticks when the attribute is absent.
            tickCount = array.getInteger(12, 4)
            gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = array.getColor(9, 0)
                strokeWidth = 2f
            }
            val width = array.getDimension(11, 2f)
            val height = array.getDimension(10, 6f)
            tickRect = RectF(0f, 0f, width, height)
        } finally {
            array.recycle()
        }

        // Preview data for the layout editor
        if (isInEditMode) {
            // In the layout editor a window starting now and spanning four WINDOW_RANGE lengths is
            // shown with four hh:mm labels, so the shadow and line have something to position
            // against.
            val start = Instant.now()
            val formatter = DateTimeFormatter.ofPattern("hh:mm")
            setTimeWindow(
                TimeWindow(
                    start,
                    start.plus(TimeWindow.WINDOW_RANGE.multipliedBy(4)),
                    "",
                    IntStream.range(0, 4)
                        .mapToObj(IntFunctionAdapter(start, 2))
                        .map { it as Instant }
                        .map { formatter.format(it.atZone(ZoneId.systemDefault())) }
                        .collect(Collectors.toList())
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onDraw(canvas: Canvas) {
        val width = width
        val height = height
        // Elapsed minutes since the window start times pixelsPerMinute, clamped to the view width:
        // 45 minutes at 4 px/min gives 180 px, while 3 hours gives 720 px, clamped to 600 in a 600
        // px view.
        val left = ((System.currentTimeMillis() - timeWindow.start.toEpochMilli())
            .toFloat() / 60000f * pixelsPerMinute)
            .let { if (it > width) width.toFloat() else it }
        // Ticks are drawn along the top edge with cumulative translation, and restore resets x to
        // 0 before the shadow is drawn.
        canvas.save()
        for (i in 0 until tickCount) {
            canvas.drawRect(tickRect, gridPaint)
            canvas.translate(pixelsPerMinute * 30, 0f)
        }
        canvas.restore()
        // Vertical space between the two insets; the shadow, line and markers are placed relative
        // to it.
        val contentHeight = height - topInset - bottomInset
        canvas.save()
        canvas.translate(0f, topInset)
        shadow.setBounds(
            0, 0, left.toInt(),
            contentHeight.toInt()
        )
        shadow.draw(canvas)
        // When left has been clamped to width, the current time lies past the view, so the line
        // and markers are skipped while the shadow still covers the full width.
        if (left < width) {
            canvas.translate(left - 1, 0f)
            canvas.drawRect(
                0f, 0f, 1f,
                contentHeight.toInt().toFloat(),
                linePaint
            )
        }
        canvas.restore()
        if (left < width) {
            topMarker.run {
                // Centers the top marker horizontally on left and rests its bottom edge on the top
                // inset.
                canvas.translate(
                    left - (bounds.width()
                        .toFloat() / 2 + 0.5f), topInset - bounds.height()
                )
                draw(canvas)
                // Moves down past the content area so the bottom marker, drawn at the same x,
                // begins at the bottom inset.
                canvas.translate(0f, contentHeight + bounds.height())
            }
            bottomMarker.run {
                draw(canvas)
            }
        }
    }

    // A null window keeps the current one and requests no redraw.
    fun setTimeWindow(timeWindow: TimeWindow?) {
        if (timeWindow != null) {
            this.timeWindow = timeWindow
            invalidate()
        } else {
            AppLog.Companion.javaClass
        }
    }
}
