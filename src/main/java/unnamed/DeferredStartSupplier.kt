package unnamed

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Supplier

/** Written: StreamRecorder.deferStart's source: the recording is released and the start answers false. */
class DeferredStartSupplier(private val recorder: StreamRecorder, private val request: RequestStartPlayerRecording?) : Supplier<MaybeSource<Boolean>> {
    override fun get(): MaybeSource<Boolean> {
        recorder.release()
        return Maybe.just(false)
    }
}
