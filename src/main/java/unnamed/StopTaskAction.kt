package unnamed

import java.util.function.Consumer

/** Written: StreamRecorder.notifyStatus's step: the recording ends with the error code. */
class StopTaskAction(private val recorder: StreamRecorder, private val errorCode: ErrorCode) : Consumer<RecordingTask> {
    override fun accept(model: RecordingTask) {
        recorder.onRecordingFinished(model, errorCode)
    }
}
