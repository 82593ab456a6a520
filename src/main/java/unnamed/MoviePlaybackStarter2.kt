package unnamed

import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.playback.MoviePlaybackActivity
import kotlinx.coroutines.launch
import java.time.Duration
import java.util.EnumSet

private suspend fun MoviePlaybackStarter2(
    activity: MoviePlaybackActivity,
    movie: EpisodeContract,
    streamUrlResult: StreamUrl,
    infoWrapper: MediaItem,
    season: DbEpisode,
    episode: DbEpisode,
    playbackPosition: Long,
    tracksToPlay: List<Track>,
    configuration: ApiConfig,
) {
    // Aspect ratio is set before the settings are sent, so playback starts with it.
    activity.playbackManager.currentAspectRatio = movie.aspectRatio

    val playerSettings = buildPlayerSettings(ContentType.VOD, streamUrlResult).apply {
        // Set Id
        contentId = "${infoWrapper.id}"

        // Set the start position
        startPosition = Duration.ofMillis(playbackPosition)

        this.tracksToPlay = tracksToPlay

        // Adds the flag to playbackOptions and keeps any options already there.
        EnumSet.of(PlaybackFlag.REMOVE_RESTART_CALLBACK).toCollection(playbackOptions)

        // Style follows the category of the activity's own args, not the infoWrapper parameter.
        ttsSubtitleStyle = configuration.ttsSubtitleStyles.forCategory(
            activity.args.infoWrapper.relatedItem.categoryType,
        )
    }.build()

    // Start playback.
    activity.playbackManager.sendCallback(playerSettings)

    val playbackManager = activity.playbackManager
    val lifecycleCoroutineScope = activity.lifecycleScope
    // Replays this season and episode after RESTART_CALLBACK_DELAY and is cancelled with the
    // activity's lifecycle.
    val restartJob = lifecycleCoroutineScope.launch {
        runPlaybackRestartCallback(
            playbackManager,
            MoviePlaybackActivity.RESTART_CALLBACK_DELAY,
            activity,
            lifecycleCoroutineScope,
        ) {
            playMovieSeasonCoroutine(
                activity = activity,
                infoWrapper = infoWrapper,
                movie = movie,
                seasonId = season,
                episodeId = episode,
            )
        }
    }
    playbackManager.restartFromCallback(restartJob, PlaybackRestartListener)

    // Replace the previous playback job with a new one
    val playbackJob = activity.lifecycleScope.launch { activity.switchTrackJobs() }
    // The old job is cancelled only after the new one is launched, so one job stays tracked.
    activity.playbackJob?.cancel()
    activity.playbackJob = playbackJob
}
