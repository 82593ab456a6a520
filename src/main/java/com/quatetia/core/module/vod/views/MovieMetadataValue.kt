package com.quatetia.core.module.vod.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One value of a movie's details line (duration, year, type, season, episode).
 */
class MovieMetadataValue(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
