package unnamed

/** Where a rating comes from. */
enum class RatingSource {
    IMDB,
    TMDB
}
