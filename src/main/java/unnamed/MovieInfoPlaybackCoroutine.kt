/*
 * Coroutine body that starts movie playback from MovieInfoActivity at playbackPosition by calling
 * launchPlayback on the object from vodUtilsLazy. It passes the activity, its lifecycleScope, its
 * playbackLauncher, args.movie and itself as the continuation, so launchPlayback may suspend this
 * body. invoke returns invokeSuspend's result, which lets a suspension marker reach the caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MovieInfoPlaybackCoroutine(
    internal val activity: MovieInfoActivity,
    internal val playbackPosition: Long,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as Continuation<*>) as MovieInfoPlaybackCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return MovieInfoPlaybackCoroutine(activity, playbackPosition, continuation)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Apart from playbackPosition, which is fixed at construction, every input is read
            // from the activity when the body starts, not when the coroutine is created.
            val vodUtils = activity.vodUtilsLazy.get()
            val scope: LifecycleCoroutineScope = activity.lifecycleScope
            val launcher = activity.playbackLauncher
            val media = activity.args.movie
            // Set before the call, so when launchPlayback resumes this continuation the label-1
            // branch rethrows any failure or returns Unit.
            label = 1
            // Starts playback of the movie at the saved position
            if (vodUtils.launchPlayback(activity, scope, launcher, media, playbackPosition, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
