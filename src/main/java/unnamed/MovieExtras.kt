package unnamed

/** Which extra buttons the movie info screen shows: the seasons, the cast and the trailer. */
data class MovieExtras(val hasSeasons: Boolean, val hasCast: Boolean, val hasTrailer: Boolean)
