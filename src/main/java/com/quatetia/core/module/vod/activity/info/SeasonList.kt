/*
 * A RecyclerView subclass inflated from layout attributes with default style 0, adding no
 * behaviour of its own.
 */
package com.quatetia.core.module.vod.activity.info

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class SeasonList(context: Context, attrs: AttributeSet?) : RecyclerView(
    context, attrs, 0
)
