package com.quatetia.core.module.vod.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.load

/**
 * The large picture behind the VOD screens: shows the image at the URL it is given; a null URL
 * clears it.
 */
class VodBackdropImage(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setImageURI(url: String?) {
        if (url == null) {
            setImageDrawable(null)
        } else {
            load(url)
        }
    }
}
