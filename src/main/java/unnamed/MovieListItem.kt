package unnamed

import androidx.databinding.BaseObservable

/** A favourite movie or series as the launcher's rows show it; TMDB details found for it refresh its card. */
class MovieListItem(val movie: DbMovie) : BaseObservable(), Item {
    /** What the TMDB lookup is made for (and fills in). */
    val wrapper: MediaItem = MovieInfoWrapper(MovieDataWrapper(movie, null))

    /** Shown focused: its row has the focus and it is the selected card. */
    var isFocused: Boolean = false

    override fun getId(): Any = movie.id
}
