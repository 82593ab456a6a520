package unnamed

/**
 * What the VOD playback info bar shows (ActivityMoviePlaybackBinding's and PlaybackInfoBarBinding's `movie`): the
 * title of [series] (the movie itself for a plain movie) and, for an episode, its [seasonInfo] and [episodeData].
 */
class PlaybackMovieInfo(series: EpisodeContract, @JvmField val seasonInfo: EpisodeContract?, @JvmField val episodeData: EpisodeContract?) {
    @JvmField
    val title: String? = series.name

    @JvmField
    val isSeries: Boolean = episodeData != null
}
