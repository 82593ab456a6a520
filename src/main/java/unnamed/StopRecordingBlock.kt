package unnamed

import kotlinx.coroutines.CoroutineScope

/** Written: StreamRecorder's follow-up once the player stopped recording (on the IO scope): it is logged. */
class StopRecordingBlock(private val recorder: StreamRecorder, private val model: RecordingTask) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log2.log("Player stopped recording task %s", model.taskId)
    }
}
