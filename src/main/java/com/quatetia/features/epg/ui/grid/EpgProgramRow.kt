/*
 * Draws one channel's programs as a horizontal strip of blocks, each as wide as the program's
 * overlap with the time window at pixelsPerMinute. Each block gets a state-dependent background,
 * optional reminder and recording icons and an ellipsized title. The canvas then advances by
 * exactly the block width to the next program. setPrograms and setTimeWindow supply the data, and
 * setCurrentProgramIndex picks the focused block and, while the row is selected, reports its
 * program to a weakly held listener.
 */
package com.quatetia.features.epg.ui.grid

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.softbox.iptv.R
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import unnamed.AppLog
import unnamed.AppUtils
import unnamed.EpgProgramListener
import unnamed.ProgramItemState
import unnamed.Styleables
import unnamed.TimeWindow

class EpgProgramRow(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    /**
     * Width of 30 minutes from the styled attribute, divided by 30.
     */
    private val pixelsPerMinute: Float
    private val padding: Float
    private val background: Drawable
    private val startIcon: Bitmap
    private val endIcon: Bitmap
    private val textColor: ColorStateList
    private val textPaint: TextPaint
    private val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * State arrays applied to the background for each block, chosen in onDraw.
     */
    private val emptyState = intArrayOf()
    private val selectedState = intArrayOf(android.R.attr.state_selected)
    private val focusedState = intArrayOf(android.R.attr.state_focused)
    private val textHeight: Float
    /**
     * Recomputed in onSizeChanged; it stays 0 until the view has a size.
     */
    private var textBaseline = 0f
    /**
     * May point past the end of programs, in which case currentProgram is null.
     */
    private var currentProgramIndex: Int = 0

    private var programs: List<ProgramItemState> = emptyList()
    private var timeWindow: TimeWindow = TimeWindow()

    /**
     * Held weakly, so the row does not keep the listener alive; once the listener has been
     * collected, no callbacks are made.
     */
    private var listenerRef: WeakReference<EpgProgramListener?> =
        WeakReference(null)

    init {
        val array = context.theme
            .obtainStyledAttributes(
                attrs,
                Styleables.EPG_PROGRAM_ROW,
                0,
                0
            )
        try {
            pixelsPerMinute = getPositiveDimension(
                array,
                10
            ) / 30
            padding = getPositiveDimension(
                array,
                1
            )
            background = array.getDrawable(0)
                ?: throw IllegalArgumentException("Background color not set")
            startIcon = loadScaledBitmap(
                array,
                5,
                7,
                6
            )
            endIcon = loadScaledBitmap(
                array,
                2,
                4,
                3
            )
            textColor = array.getColorStateList(8)
                ?: throw IllegalArgumentException("Text color not set")
            textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
                .apply {
                    textAlign = Paint.Align.LEFT
                    textSize = getPositiveDimension(
                        array,
                        9
                    )
                    typeface = resources.getFont(R.font.helvetica_neue_medium)
                }
        } finally {
            array.recycle()
        }
        val fontMetrics = textPaint.fontMetrics
        // Because ascent is negative, this is the ascent magnitude minus the descent, and it is
        // the height used to center text vertically.
        textHeight = -fontMetrics.descent - fontMetrics.ascent
    }

    private val currentProgram: ProgramItemState?
        get() = programs.getOrNull(currentProgramIndex)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = height
        // Row-level selection decides which set of background states the blocks use.
        val selected = drawableState.contains(android.R.attr.state_selected)
        textPaint.drawableState = drawableState
        // Text color follows the view's drawable state, falling back to 0 when the list has no
        // entry for it.
        textPaint.color = textColor.getColorForState(textPaint.drawableState, 0)
        val programs = programs
        val timeWindow = timeWindow
        val size = programs.size

        AppLog.Companion.javaClass
        for (i in 0 until size) {
            val program = programs[i]
            val entry = program.program
            val startDelta = entry.start.toEpochMilli() -
                    timeWindow.start.toEpochMilli()

            // Only the first program is shifted, and only when it starts after the window start.
            // Later blocks follow directly from the previous block's end, and a program that
            // started earlier is clipped by the overlap width below.
            if (i == 0 && startDelta > 0) {
                canvas.translate(startDelta.toFloat() / 60000f *
                        pixelsPerMinute, 0f)
            }
            // Overlap of program and window in minutes, times pixelsPerMinute: for window
            // 10:00-12:00 and program 9:30-10:45 at 4 px/min, this gives 45 × 4 = 180 px.
            val width: Int = ((min(timeWindow.end.toEpochMilli(), entry.end.toEpochMilli()) - max(
                timeWindow.start.toEpochMilli(),
                entry.start.toEpochMilli()
            )).toFloat() / 60000f *
                    pixelsPerMinute).toInt()
            background.apply {
                setBounds(0, 0, width, height)
                // In an unselected row every block uses the plain state; in a selected row the
                // current index is focused and the other blocks are selected.
                state = when {
                    !selected -> emptyState
                    i == currentProgramIndex -> focusedState
                    else -> selectedState
                }
                draw(canvas)
            }
            // Width left after the left padding; each icon drawn subtracts its own width plus
            // padding.
            var iconRectsWidth = width - padding
            canvas.translate(padding, 0f)
            bitmapPaint.apply {
                if (program.hasReminder) {
                    startIcon.run {
                        canvas.drawBitmap(
                            this, 0f, (height - this.height) / 2f,
                            bitmapPaint
                        )
                        val shift = this.width + padding
                        canvas.translate(shift, 0f)
                        iconRectsWidth -= shift
                    }
                }
                if (program.hasScheduledRecording) {
                    endIcon.run {
                        canvas.drawBitmap(
                            this, 0f, (height - this.height) / 2f,
                            bitmapPaint
                        )
                        val shift = this.width + padding
                        canvas.translate(shift, 0f)
                        iconRectsWidth -= shift
                    }
                }
            }
            textPaint.apply {
                // The title is cut with an end ellipsis to fit the remaining width minus a right
                // padding.
                TextUtils.ellipsize(
                    entry.name, this,
                    iconRectsWidth - padding, TextUtils.TruncateAt.END
                )
                    .let {
                        canvas.drawText(it, 0, it.length, 0f, textBaseline, textPaint)
                    }
            }
            // Padding, icon shifts and iconRectsWidth add up to width, so the next block starts
            // exactly at this block's right edge.
            canvas.translate(iconRectsWidth, 0f)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Centers the text box vertically: h = 60 and textHeight = 20 put the baseline at 60 - 20
        // = 40.
        textBaseline = h - (h - textHeight) / 2
    }

    /**
     * The redraw is posted rather than done inline. The listener is notified only while the row is
     * selected, and it receives null when the index has no program.
     */
    fun setCurrentProgramIndex(value: Int) {
        currentProgramIndex = value
        post { invalidate() }
        if (drawableState.contains(android.R.attr.state_selected)) {
            listenerRef
                .get()
                ?.onCurrentProgramChanged(currentProgram?.program)
        }
    }

    fun setCurrentProgramListener(listener: EpgProgramListener?) {
        listenerRef = WeakReference(listener)
    }

    /**
     * Null becomes an empty list; nothing here triggers a redraw.
     */
    fun setPrograms(programs: List<ProgramItemState>?) {
        this.programs = programs ?: emptyList()
    }

    fun setTimeWindow(timeWindow: TimeWindow?) {
        AppLog.Companion.javaClass
        // Null falls back to a default window.
        this.timeWindow = timeWindow ?: TimeWindow()
    }

    companion object {

        /**
         * Reads a dimension that must be greater than zero; an absent attribute defaults to 0 and
         * so fails require with IllegalArgumentException.
         */
        private fun getPositiveDimension(
            array: TypedArray,
            index: Int
        ): Float {
            val value = array.getDimension(index, 0f)
            require(value > 0) {
                "Argument $index should be >= 0"
            }
            return value
        }

        /**
         * Turns a drawable attribute into a bitmap scaled to two required positive dimensions; any
         * other drawable type throws.
         */
        private fun loadScaledBitmap(
            array: TypedArray,
            iconIndex: Int,
            widthIndex: Int,
            heightIndex: Int
        ): Bitmap {
            val drawable = array.getDrawable(iconIndex)
                ?: throw IllegalStateException(
                    "Cannot load drawable $iconIndex"
                )
            val width = getPositiveDimension(array, widthIndex)
            val height = getPositiveDimension(array, heightIndex)
            return when (drawable) {
                is BitmapDrawable -> {
                    AppUtils.scaleBitmap(
                        drawable.bitmap, width,
                        height
                    )
                }
                is VectorDrawable, is LayerDrawable -> {
                    // Vector and layer drawables are first rasterized at their intrinsic size,
                    // then scaled.
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                    ).run {
                        val canvas = Canvas(this)
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                        AppUtils.scaleBitmap(this, width, height)
                    }
                }
                else -> throw IllegalArgumentException(
                    "Unsupported drawable. Class ${
                        drawable::class.java
                    }"
                )
            }
        }
    }
}
