package unnamed

/**
 * Written (the first commit names it `Recorder`, which is the build's enum of recorder kinds): a recorder of the
 * player's recording session ([RecordingSession], DispatchRunnable2 kind 7): [StreamRecorder] or [FallbackRecorder].
 * One recording at a time, [currentRecording]; a stop ends it through [onRecordingFinished].
 */
interface PlayerRecorder {
    val currentRecording: RecordingTask?

    fun isRecording(): Boolean

    fun onRecordingFinished(model: RecordingTask, errorCode: ErrorCode)

    fun startRecording(request: RequestStartPlayerRecording, playerEventCallback: Function1<in PlayerRecordingResult, Unit>)
}
