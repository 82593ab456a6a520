/*
 * A slider over LocalDate that starts today and moves one day per step. It can go forward without
 * limit but never earlier than today.
 */
package com.quatetia.core.pvr.views

import android.content.Context
import android.util.AttributeSet
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import unnamed.BaseSlider

class DateSlider(context: Context, attrs: AttributeSet?) : BaseSlider<LocalDate>(context, attrs, 0) {

    private var date: LocalDate = LocalDate.now()

    override val currentValue: LocalDate
        get() = date

    override fun formatValue(): String {
        val dateString = currentValue.format(format)

        return dateString
    }

    override fun canIncrement(): Boolean = true

    /**
     * This is true only when the date is strictly after today, so today is the lower bound.
     */
    override fun canDecrement(): Boolean {
        val after = date.isAfter(LocalDate.now())
        return after
    }

    override fun increment() {
        val r = date.plusDays(1)
        setCurrent(r)
    }

    override fun decrement() {
        // The guard means decrementing at today does nothing.
        if (canDecrement()) {
            val r = date.minusDays(1)
            setCurrent(r)
        }
    }

    /**
     * A new formatter is built on every access; the pattern gives a four-digit year, two-digit
     * month and two-digit day, joined by hyphens.
     */
    val format: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    override fun setCurrent(value: LocalDate) {
        super.setCurrent(value)
        date = value
        // Refresh runs after the field is updated so the display shows the new date.
        refresh()
    }
}
