package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

class FavoriteUpdateCoroutine(
    internal val episode: EpisodeContract,
    internal val activity: MoviePlaybackActivity,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    internal var favorite = false
    internal var label = 0

    /**
     * value must be a non-null Boolean; anything else fails the cast.
     */
    override fun l(value: Any?, continuation: Any?): Any? {
        val booleanValue = value as Boolean
        val coroutine = p(booleanValue, continuation as xq1) as FavoriteUpdateCoroutine
        val unit = i5b.a
        coroutine.x(unit)
        return unit
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        val coroutine = FavoriteUpdateCoroutine(episode, activity, continuation)
        coroutine.favorite = obj as Boolean
        return coroutine
    }

    override fun x(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ry.s0(result)
        val isFavorite = favorite
        // The episode's favorite flag is updated first. bindMedia then rebinds the current media
        // after the change.
        episode.setFavorite(isFavorite)
        activity.bindMedia(activity.currentMedia)
        return i5b.a
    }
}
