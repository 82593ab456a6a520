package unnamed

import android.view.KeyEvent

/** A key pressed on a movie card, as [MoviePresenter] hands it to its listener ([Predicate2]). */
class Item2(val holder: MovieViewHolder, val keyCode: Int, val keyEvent: KeyEvent) {
    val movie: MediaItem? get() = holder.movie

    val cardBinding: ItemMovieCardBinding get() = holder.binding
}
