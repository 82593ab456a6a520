package unnamed

/** An info item with no content of its own (a season's), for which no TMDB details load. */
interface EmptyContentInfo : MediaItem
