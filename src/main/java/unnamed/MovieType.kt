package unnamed

/** What a VOD item of a category is: a movie, a TV series, or a series' season or episode. */
enum class MovieType {
    MOVIE,
    TV_SERIES,
    SEASON,
    EPISODE,
}
