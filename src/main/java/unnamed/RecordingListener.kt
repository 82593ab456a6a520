package unnamed

/** Told when a recording the player was asked to make fails. */
fun interface RecordingListener {
    fun onError(error: Throwable)
}
