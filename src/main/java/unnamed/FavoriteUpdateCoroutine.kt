/*
 * Coroutine body that stores a Boolean favorite flag on an EpisodeContract and then rebinds the
 * MoviePlaybackActivity to its currentMedia. invoke passes its first argument to create, which
 * copies the episode and activity into a new instance and sets favorite from that argument. The
 * new instance runs at once, and invoke returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class FavoriteUpdateCoroutine(
    internal val episode: EpisodeContract,
    internal val activity: MoviePlaybackActivity,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    internal var favorite = false
    internal var label = 0

    override fun invoke(value: Any?, continuation: Any?): Any? {
        // A non-Boolean first argument fails this cast with ClassCastException before anything
        // runs.
        val booleanValue = value as Boolean
        val coroutine = create(booleanValue, continuation as Continuation<*>) as FavoriteUpdateCoroutine
        val unit = Unit
        coroutine.invokeSuspend(Result.success(unit))
        return unit
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val coroutine = FavoriteUpdateCoroutine(episode, activity, continuation)
        coroutine.favorite = obj as Boolean
        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.getOrThrow()
        val isFavorite = favorite
        // The flag is written first, so bindMedia runs only after the episode holds the new value.
        episode.setFavorite(isFavorite)
        activity.bindMedia(activity.currentMedia)
        return Unit
    }
}
