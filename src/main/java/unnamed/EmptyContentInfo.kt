package unnamed

/** An info item with no content of its own (a season's), for which no TMDB details load. */
interface EmptyContentInfo : MediaItem {
    /** The season it stands for (PlaybackArgs plays from it). */
    fun getSeason(): EpisodeContract
}
