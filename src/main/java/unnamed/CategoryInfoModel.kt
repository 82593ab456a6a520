package unnamed

import android.content.Context
import androidx.databinding.BaseObservable

/**
 * The page line under a VOD grid (fragment_movie_grid_footer): the page shown, the pages and the
 * titles of the category, written with [textRes] (page, pages, titles). The page stays -1, and the
 * line empty, until the grid has counted its titles.
 */
class CategoryInfoModel(private val textRes: Int) : BaseObservable() {
    var page: Int = -1
        private set
    var pagesCount: Int = 0
        private set
    var itemsCount: Int = 0
        private set

    fun setAll(page: Int, pagesCount: Int, itemsCount: Int) {
        this.page = page
        this.pagesCount = pagesCount
        this.itemsCount = itemsCount
        notifyPropertyChanged(118)
    }

    fun getText(context: Context): String = context.getString(textRes, page, pagesCount, itemsCount)
}
