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
    tracksToPlay: List<TrackInfo>,
    configuration: ApiConfig,
) {
    // Aspect ratio is set before the settings are sent, so playback starts with it.
    activity.player.setAspectRatio(movie.aspectRatio)

    val playerSettings = buildPlayerSettings(ContentType.VOD, streamUrlResult).apply {
        // Set Id
        contentId = "${infoWrapper.id}"

        // Set the start position
        position = Duration.ofMillis(playbackPosition)

        trackInfos = tracksToPlay

        // Adds the flag to playbackOptions and keeps any options already there.
        EnumSet.of(PlaybackFlag.REMOVE_RESTART_CALLBACK).toCollection(flags)

        // Style follows the category of the activity's own args, not the infoWrapper parameter.
        ttsSubtitleStyle = configuration.ttsSubtitleStyles.forCategory(
            activity.args.infoWrapper.baseMovie().categoryType,
        )
    }.build()

    // Start playback.
    activity.player.play(playerSettings)

    val playbackManager = activity.player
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
            // The first commit's replay of this season and episode (playMovieSeasonCoroutine of
            // PlayMovieSeasonCoroutine.kt) is out of the build: the screen plays its movie again.
            activity.refreshPlayback(true)
        }
    }
    playbackManager.setStreamSource(restartJob, PlaybackRestartListener)

    // Replace the previous playback job with a new one
    val playbackJob = activity.lifecycleScope.launch { activity.switchTrackJobs() }
    // The old job is cancelled only after the new one is launched, so one job stays tracked.
    activity.playJob?.cancel()
    activity.playJob = playbackJob
}
