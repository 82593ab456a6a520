package unnamed

/**
 * A season's episodes as a playlist answers them (SortedSeasonEpisodesFetcher): the [episodes] in the asked order, the season's
 * id and number, its episode counts and its cover (the first episode picture), which EpisodeDataSource stores as the season's rows.
 */
class EpisodesResult(
    val episodes: List<Episode>,
    val seasonId: String?,
    val seasonNumber: Int,
    val total: Int,
    val count: Int,
    val cover: String? = null,
)
