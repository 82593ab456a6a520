/*
 * A LinearLayout that inflates DayIconsBinding and adds its root as its only child. setRepeatMode
 * passes the possibly null repeat mode into the binding variable, and the layout's binding
 * expressions render it.
 */
package com.quatetia.core.pvr.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.DayIconsBinding
import unnamed.TaskRepeatMode

class DayIconsView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * The layout is inflated without attaching and then added once in init.
     */
    private val binding = DayIconsBinding.inflate(LayoutInflater.from(context), this, false)

    init { addView(binding.root) }

    fun setRepeatMode(repeatMode: TaskRepeatMode?) { binding.repeatMode = repeatMode }
}
