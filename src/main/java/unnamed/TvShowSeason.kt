package unnamed

/** A season of a playlist's series (SortedSeasonEpisodesFetcher): its [id] in the playlist, its [number] in the series and its entries. */
class TvShowSeason(val tvShowId: String, val id: String, val number: Int, val episodes: List<M3uTrack>)
