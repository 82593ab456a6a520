/*
 * Coroutine body that marks the MoviePlaybackActivity as having prompted for the next episode. It
 * then launches playbackResultLauncher with an EpisodeArgs built from nextEpisode and timeDiff.
 * The body never suspends, and invoke builds a copy bound to the new completion, runs it and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class NextEpisodeLaunchCoroutine(
    internal val activity: MoviePlaybackActivity,
    internal val nextEpisode: EpisodeInfoWrapper,
    internal val timeDiff: Instant,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var label = 0

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutine = create(scope, continuation as Continuation<*>) as NextEpisodeLaunchCoroutine
        val unit = Unit
        coroutine.invokeSuspend(Result.success(unit))
        return unit
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return NextEpisodeLaunchCoroutine(activity, nextEpisode, timeDiff, continuation)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        // The flag is set before the launch call, so it stays true even if launch throws.
        activity.nextEpisodePrompted = true
        activity.playbackResultLauncher.launch(EpisodeArgs(nextEpisode, timeDiff.toEpochMilli().toInt()))
        return Unit
    }
}
