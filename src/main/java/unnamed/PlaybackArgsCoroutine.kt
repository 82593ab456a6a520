/*
 * Resolves the episode whose id is in the activity's playback args, passing the activity along.
 */
package unnamed

import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity

suspend fun PlaybackArgsCoroutine(activity: MoviePlaybackActivity) {
    MoviePlaybackActivity.resolveEpisode(activity.args.episodeId, activity)
}
