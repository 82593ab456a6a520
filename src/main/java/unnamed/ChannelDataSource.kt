package unnamed

import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.Flow

/**
 * The content a connection API loads: items, categories, series, channels, search, marks; its live categories and
 * channels as LiveTvSyncer stores them (the first commit's MovieApiManager; an API without them throws).
 */
interface ChannelDataSource {
    fun loadItemById(id: String): Flowable<Any>

    fun loadCategoryItems(categoryId: String, sortOption: SortOption, isFavorite: Boolean, limit: Int): Flowable<Any>

    fun loadByName(name: String): Flowable<out Any>

    fun loadShowEpisodes(categoryId: String, tvShowId: String, sortOption: SortOption, limit: Int): Flowable<Any>

    fun loadSearchResults(type: Int, name: String, isFavorite: Boolean): Flowable<out Any>

    fun loadTvShowSeasons(categoryId: String, tvShowId: String, sortOption: SortOption, limit: Int): Flowable<out Any>

    fun loadEpisodes(categoryId: String, tvShowId: String, seasonId: String, sortOption: SortOption, limit: Int): Flowable<Any>

    fun loadFilteredItems(categoryId: String, filter: String?, subFilter: String?, sortOption: SortOption, limit: Int): Flowable<Any>

    fun loadChannels(categoryId: String, sortOption: SortOption, isFavorite: Boolean, limit: Int): Flowable<Any>

    fun loadDetails(id: String): Flowable<Any>

    fun getCategories(): List<Any?>

    fun isFavorite(id: String): Flowable<Boolean>

    fun isWatched(id: String): Flowable<Boolean>

    suspend fun loadTvGenres(): List<VodCategory> = throw IllegalStateException("No live categories")

    suspend fun loadAllChannels(): List<EpgEntry> = throw IllegalStateException("No live channels")

    fun fetchCategoryChannels(category: Category): Flow<EpgEntry> = throw IllegalStateException("No channels by category")

    /** Whether the stored channel list is the server's current one; an API that cannot tell (none in the build) says no. */
    suspend fun isChannelListCurrent(): Boolean = false
}
