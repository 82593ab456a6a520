package unnamed

/**
 * An episode of a series as the VOD screens show it; [movieDataWrapper] is its stored movie, [season] its season
 * (null when it has none) and [getSeries] the series, as the movie info screen titles it.
 */
interface EpisodeInfo : MediaItem {
    val movieDataWrapper: MovieDataWrapper
    val season: EpisodeContract?

    fun getSeries(): EpisodeContract
}
