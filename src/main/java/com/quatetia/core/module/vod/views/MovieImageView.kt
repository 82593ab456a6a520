package com.quatetia.core.module.vod.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.load

/**
 * A movie's poster: shows the picture at the URL it is given; a null URL clears it. [setOnImageLoaded] hears
 * whether the picture loaded.
 */
class MovieImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var onImageLoaded: ((Boolean) -> Unit)? = null

    fun setOnImageLoaded(listener: (Boolean) -> Unit) {
        onImageLoaded = listener
    }

    fun setPictureUrl(url: String?) {
        if (url == null) {
            setImageDrawable(null)
        } else {
            load(url) {
                listener(onError = { _, _ -> onImageLoaded?.invoke(false) }, onSuccess = { _, _ -> onImageLoaded?.invoke(true) })
            }
        }
    }

    companion object {
        /** Read by image targets so that this class is initialised before they draw. */
        @JvmField
        val initMarker = 0
    }
}
