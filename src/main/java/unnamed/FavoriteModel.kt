package unnamed

/**
 * The movie info screen's model (ActivityMovieInfoBinding's `model`): the movie or episode, which extra buttons it
 * has, whether it is a favourite and whether the screen is in TV mode; its loaders set the stored duration and play
 * position.
 */
class FavoriteModel(val movie: MediaItem, val extras: MovieExtras, var favorite: Boolean, val isTv: Boolean) {
    val id: Long get() = movie.id
    var duration: Long? = null
    var playPosition: Long? = movie.playPosition

    companion object {
        /** A rating as the app shows it, one decimal (FunctionMapper kind 1; no first-commit caller shows more). */
        @JvmStatic
        fun fromDouble(value: Double): String = String.format(java.util.Locale.ROOT, "%.1f", value)
    }
}
