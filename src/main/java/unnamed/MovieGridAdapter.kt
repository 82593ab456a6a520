package unnamed

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter

class MovieGridAdapter(presenter: Presenter) : ArrayObjectAdapter(presenter) {
    /**
     * Every entry must be a ClockedScheduler (a category's row), or the cast throws.
     */
    override fun get(index: Int): ClockedScheduler = super.get(index) as ClockedScheduler

    /**
     * After a card's movie [changed], the row of [category] is drawn again; a favourites row ([favorites]) follows its
     * stored movies by itself.
     */
    fun updateCategory(category: Category, changed: Boolean, favorites: Boolean) {
        if (!changed || favorites) return
        for (i in 0 until size()) if (get(i).scheduler.id == category.id) notifyItemRangeChanged(i, 1)
    }
}
