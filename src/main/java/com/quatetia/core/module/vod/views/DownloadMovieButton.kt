package com.quatetia.core.module.vod.views

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import java.nio.file.Paths
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Download
import unnamed.DownloadButtonCallback
import unnamed.DownloadException
import unnamed.DownloadItem
import unnamed.DownloadStartedToastTask
import unnamed.DownloadStatus
import unnamed.DownloadType
import unnamed.DownloadUtils
import unnamed.FileDownloadRepository
import unnamed.Lazy
import unnamed.AppLog
import unnamed.MediaItem

/**
 * The movie info screen's download button: bound to the shown movie (whether it is a favourite too); marked
 * activated when the movie is downloaded. The screen sets its helpers before it binds (vodUtilsLazy: its VOD helper,
 * VodUtilsImpl, no class yet). A press downloads the movie.
 */
class DownloadMovieButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {
    lateinit var vodUtilsLazy: Lazy<*>
    lateinit var downloadUtilsLazy: Lazy<DownloadUtils>
    lateinit var downloadRepositoryLazy: Lazy<FileDownloadRepository>
    var movie: MediaItem? = null
    var favorite = false

    init {
        setOnClickListener { download() }
    }

    fun bind(movie: MediaItem, favorite: Boolean) {
        this.movie = movie
        this.favorite = favorite
        isActivated = movie.isDownloaded
    }

    /**
     * The bound movie's stored address is stored as a pending movie download (as CatchUpDownloadManager stores a
     * programme's), into the app's Movies folder under the movie's name, then DownloadService fetches it.
     */
    fun download() {
        val movie = movie ?: return
        val url = movie.relatedItem.movie.streamUrl ?: return
        MainScope().launch {
            try {
                val download = withContext(Dispatchers.IO) {
                    val path = Paths.get(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.path,
                        movie.name.replace('/', '_').replace('\\', '_') + extensionOf(url))
                    downloadRepositoryLazy.get().insert(Download(0, DownloadType.MOVIE, movie.id, movie.name, "{}", 0, url, path,
                        0, 0, DownloadStatus.PENDING, LocalDateTime.now(), null, null))
                }
                downloadUtilsLazy.get().startDownload(context, download, movie.name)
                DownloadStartedToastTask(context).run()
                // The stored download (DownloadButtonCallback kind 1) marks the button.
                DownloadButtonCallback(this@DownloadMovieButton, 1).accept(DownloadItem(download.id, null, movie.name, url))
            } catch (e: Exception) {
                // A failed start is shown on the main thread (DownloadButtonCallback's error kind).
                DownloadButtonCallback(this@DownloadMovieButton, 2).accept(e)
            }
        }
    }

    /** A download tick (DownloadButtonCallback kind 0): the stored download is read again. */
    fun updateProgress() = updateState()

    /** The movie's download changed (DownloadButtonCallback kind 1): activated once the movie has a stored download. */
    fun updateState() {
        val movie = movie ?: return
        isActivated = movie.isDownloaded || downloadRepositoryLazy.get().findLatestByItemId(movie.id) != null
    }

    /** A download could not be started (TaskWrapper kind 20, on the main thread): logged, a DownloadException's message shown. */
    fun showError(error: Throwable) {
        AppLog.log.logError(error, "download of %s", movie?.name)
        if (error is DownloadException) android.widget.Toast.makeText(context, error.messageRes, android.widget.Toast.LENGTH_LONG).show()
    }

    /** The stream address's file extension with its dot, taken from the last path segment; empty when it has none. */
    private fun extensionOf(url: String): String {
        val last = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
        return if ('.' in last) "." + last.substringAfterLast('.') else ""
    }

    companion object {
        /** The button's state before it knows of a download (DownloadButtonCallback reads it). */
        const val DEFAULT_STATE = 0
    }
}
