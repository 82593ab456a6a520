package unnamed

import androidx.leanback.widget.Presenter

/**
 * The category grid's pagers: its movies in the order shown, each found by its id (the selected card's place for
 * the page line).
 */
abstract class IndexedPager(presenter: Presenter) : PresenterHost(presenter) {
    protected val items = ArrayList<MediaItem>()

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    /** The place of the movie with this id, or -1 when the pager does not hold it. */
    fun positionOf(movieId: Long): Int = items.indexOfFirst { it.id == movieId }
}
