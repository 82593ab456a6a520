package unnamed

/**
 * An episode of a series as the VOD screens show it; [movieDataWrapper] is its stored movie, [season] its season
 * (null when it has none), [episode] the episode and [getSeries] the series, as the movie info screen titles it.
 */
interface EpisodeInfo : MediaItem {
    val movieDataWrapper: MovieDataWrapper
    val season: EpisodeContract?

    /** The episode as the screens show it; TMDB's details of it are attached when found (ChainedFunction kind 0). */
    var episode: EpisodeDataWrapper

    fun getSeries(): EpisodeContract
}
