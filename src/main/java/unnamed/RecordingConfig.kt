package unnamed

/** Written: what a recorder gives back once a recording's start is over (the recording session, RecordingResultConsumer). */
interface RecordingConfig {
    fun release(task: RecordingTask)
}
