package com.quatetia.core.module.vod.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import unnamed.DownloadUtils
import unnamed.FileDownloadRepository
import unnamed.Lazy
import unnamed.MediaItem

/**
 * The movie info screen's download button: bound to the shown movie (whether it is a favourite too); marked
 * activated when the movie is downloaded. The screen sets its helpers before it binds (vodUtilsLazy: its VOD helper,
 * VodUtilsImpl, no class yet).
 */
class DownloadMovieButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    lateinit var vodUtilsLazy: Lazy<*>
    lateinit var downloadUtilsLazy: Lazy<DownloadUtils>
    lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>
    var movie: MediaItem? = null
    var favorite = false

    fun bind(movie: MediaItem, favorite: Boolean) {
        this.movie = movie
        this.favorite = favorite
        isActivated = movie.isDownloaded
    }
}
