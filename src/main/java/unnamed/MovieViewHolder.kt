package unnamed

import androidx.leanback.widget.Presenter

/** A movie card of the VOD grid ([MoviePresenter]): its binding and the movie it shows. */
class MovieViewHolder(val binding: ItemMovieCardBinding) : Presenter.ViewHolder(binding.root) {
    val movie: MediaItem? get() = binding.movie

    fun setMovie(movie: MediaItem?) {
        binding.setMovie(movie)
    }
}
