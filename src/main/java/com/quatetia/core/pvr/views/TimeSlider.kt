/*
 * A slider over LocalTime that starts at the current hour with minutes and seconds zeroed and
 * moves one minute per step in either direction. LocalTime arithmetic wraps around midnight, so
 * 23:59 plus one minute gives 00:00, which validate then marks invalid.
 */
package com.quatetia.core.pvr.views

import android.content.Context
import android.util.AttributeSet
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import unnamed.BaseSlider

class TimeSlider(context: Context, attrs: AttributeSet?) : BaseSlider<LocalTime>(context, attrs, 0) {

    /**
     * For example, a current time of 14:37:12 starts the slider at 14:00.
     */
    private var time: LocalTime = LocalTime.now().withSecond(0).withMinute(0)

    override val currentValue: LocalTime
        get() {
            return time
        }

    override fun formatValue(): String {
        val r = currentValue.format(DateTimeFormatter.ofPattern("HH:mm"))
        return r
    }

    override fun canIncrement(): Boolean = true

    override fun canDecrement(): Boolean = true

    override fun increment() {
        val r = time.plusMinutes(1)
        setCurrent(r)
    }

    override fun decrement() {
        val r = time.minusMinutes(1)
        setCurrent(r)
    }

    override fun validate(value: LocalTime) {
        // toSecondOfDay is always between 0 and 86399, so the range checks always pass and only
        // zero fails.
        val seconds = value.toSecondOfDay().toLong()
        // midnight (00:00) is not accepted
        val isValid = seconds >=0 && seconds <=24*60*60-1 && (seconds != 0L)
        setValid(isValid)
    }

    override fun setCurrent(value: LocalTime) {
        super.setCurrent(value)
        // Refresh runs after the field is updated so the display shows the new time.
        time = value
        refresh()
    }
}
