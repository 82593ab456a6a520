package com.quatetia.core.module.vod.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * How far a movie has been watched: a horizontal bar from min to max, filled up to the position.
 */
class MovieProgressView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    fun setPosition(position: Int) {
        progress = position
    }
}
