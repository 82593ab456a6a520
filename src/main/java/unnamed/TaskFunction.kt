@file:Suppress("UNCHECKED_CAST")

package unnamed

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Written (the first commit's TmdbSearchFunction default kind holds the same step): has the player record to the
 * recording's file; with [delayed] (an HLS stream the player opens late) it asks after 12 s, else at once.
 */
class TaskFunction(
    private val kind: Int,
    private val recorder: StreamRecorder,
    private val model: RecordingTask,
    private val delayed: Boolean
) : Function<Boolean, MaybeSource<Boolean>> {
    override fun apply(value: Boolean): MaybeSource<Boolean> {
        if (!delayed) {
            return Maybe.fromCallable { recorder.player.startRecording(model.outputPath, recorder) }
        }
        return Observable.interval(12000L, 1000L, TimeUnit.MILLISECONDS).firstElement()
            .flatMap(RecordingFunction(recorder, model.outputPath, kind) as Function<Long, MaybeSource<Boolean>>)
    }
}
