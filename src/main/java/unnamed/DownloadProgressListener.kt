package unnamed

/** Told how far a download's response body has been read (RequestInterceptor kind 0), in percent. */
fun interface DownloadProgressListener {
    fun onProgress(percent: Int)
}
