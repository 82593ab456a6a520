package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The movie cards of the VOD grids (item_movie_card). A bound movie without TMDB details gets them from the
 * movie info loader in [scope]; the keys pressed on a card go to [listener].
 */
class MoviePresenter(private val scope: CoroutineScope, private val movieInfoLoaderLazy: Lazy<*>) : Presenter() {
    var listener: Predicate2? = null

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val holder = MovieViewHolder(ItemMovieCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.view.setOnKeyListener { _, keyCode, event -> listener?.accept(Item2(holder, keyCode, event)) ?: false }
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val holder = viewHolder as MovieViewHolder
        val movie = item as MediaItem?
        holder.setMovie(movie)
        if (movie is MovieInfoWrapper && movie.getRelatedItem().details == null) {
            scope.launch {
                val info = (movieInfoLoaderLazy.get() as MovieInfoLoader).loadMovieInfo(movie) as MovieInfoWrapper?
                // The card may show another movie by now.
                if (info != null && holder.movie === movie) {
                    movie.setSubtitleInfo(info.getRelatedItem())
                    holder.setMovie(movie)
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder as MovieViewHolder).setMovie(null)
    }
}
