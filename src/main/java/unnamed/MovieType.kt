package unnamed

/** What a VOD item of a category is: a movie or a TV series. */
enum class MovieType {
    MOVIE,
    TV_SERIES,
}
