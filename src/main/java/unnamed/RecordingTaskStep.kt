package unnamed

import io.reactivex.rxjava3.functions.Consumer
import java.io.IOException
import java.nio.file.Files

/**
 * Written: the first steps of StreamRecorder's start. Kind 0 (on the caller's thread) logs the start; kind 1 (on
 * the IO scheduler) fails it with IOException when the recording's storage is gone.
 */
class RecordingTaskStep(private val recorder: StreamRecorder, private val model: RecordingTask, private val kind: Int) : Consumer<Boolean> {
    override fun accept(value: Boolean) {
        if (kind == 0) {
            Log2.log("Starting recording of task %s", model.taskId)
        } else if (!Files.isDirectory(model.outputDir)) {
            throw IOException("Storage " + model.outputDir + " not found")
        }
    }
}
