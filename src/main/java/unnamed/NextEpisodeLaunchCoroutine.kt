package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import java.time.Instant

class NextEpisodeLaunchCoroutine(
    internal val activity: MoviePlaybackActivity,
    internal val nextEpisode: EpisodeInfo,
    internal val timeDiff: Instant,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    internal var label = 0

    override fun l(scope: Any?, continuation: Any?): Any? {
        val coroutine = p(scope, continuation as xq1) as NextEpisodeLaunchCoroutine
        val unit = i5b.a
        coroutine.x(unit)
        return unit
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        return NextEpisodeLaunchCoroutine(activity, nextEpisode, timeDiff, continuation)
    }

    override fun x(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ry.s0(result)
        // The flag is set before the launcher call, so it is already true while the launch is
        // handled.
        activity.nextEpisodeLaunched = true
        // toInt keeps only the low 32 bits of the millisecond count. For example, 90000 ms passes
        // unchanged, but values above 2147483647 ms wrap.
        activity.nextEpisodeActivityLauncher.a(EpisodeArgs(nextEpisode, timeDiff.toEpochMilli().toInt()))
        return i5b.a
    }
}
