package unnamed

import io.reactivex.rxjava3.core.Flowable

/** An API's series requests, as ContentRepository (the series updater, category type 3) reads them. */
interface VodContentApi {
    /** A page (from 1) of a series category's series. */
    fun getContent(category: String, sortOption: SortOption, isFavorites: Boolean, page: Int): Flowable<VodPageResult>

    suspend fun getContentCategories(): List<VodCategory>

    /** The favourites sync's two checks of a series (VodCategoryUpdater.hasCategoryContent). */
    fun getIsChildSeries(id: String): Flowable<Boolean>

    fun getIsGenreSeries(id: String): Flowable<Boolean>

    /** Loads the server's series before the categories are read. */
    suspend fun getContent()
}
