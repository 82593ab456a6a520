package unnamed

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter

class MovieGridAdapter(presenter: Presenter) : ArrayObjectAdapter(presenter) {
    /**
     * Every entry must be a ClockedScheduler (a category's row), or the cast throws.
     */
    override fun get(index: Int): ClockedScheduler = super.get(index) as ClockedScheduler
}
