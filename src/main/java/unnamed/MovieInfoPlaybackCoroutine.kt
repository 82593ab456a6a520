package unnamed

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.quatetia.core.module.vod.activity.info.MovieInfoActivity

/**
 * Runs one launchPlayback call for the activity at playbackPosition. Label 0 is the first run,
 * label 1 is a resume after that call suspended, and any other label throws.
 */
class MovieInfoPlaybackCoroutine(
    internal val activity: MovieInfoActivity,
    internal val playbackPosition: Long,
    continuation: xq1?
) : kda(2, continuation), sf4 {
    internal var label = 0

    override fun l(scope: Any?, continuation: Any?): Any? {
        return (p(scope, continuation as xq1) as MovieInfoPlaybackCoroutine).x(i5b.a)
    }

    override fun p(obj: Any?, continuation: xq1): xq1 {
        return MovieInfoPlaybackCoroutine(activity, playbackPosition, continuation)
    }

    override fun x(result: Any?): Any? {
        val suspended = ps1.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ry.s0(result)
        } else {
            ry.s0(result)
            val vodUtils = activity.vodUtilsLazy.get() as VodUtils
            val scope: LifecycleCoroutineScopeImpl = lt0.P(activity)
            val launcher = activity.playbackLauncher
            val media = activity.args.media
            // The label is set before the call, so a resume after suspension returns Unit instead
            // of launching again.
            label = 1
            // Starts playback of the movie at the saved position
            if ((vodUtils as VodUtilsImpl).launchPlayback(activity, scope, launcher, media, playbackPosition, this) === suspended) {
                return suspended
            }
        }
        return i5b.a
    }
}
