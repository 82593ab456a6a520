package unnamed

import io.reactivex.rxjava3.core.Flowable

/** A streaming line's TV series as its API ([StalkerPortalProvider2]) asks them; a streaming line lists no radio. */
interface TvSeriesApi {
    suspend fun resetState(): Boolean

    fun loadChannels(categoryId: String, sortOption: SortOption, includeAdult: Boolean, page: Int): Flowable<VodPageResult>

    suspend fun getSeriesCategories(): List<VodCategory>

    fun loadSearchResults(page: Int, name: String, includeAdult: Boolean): Flowable<List<VodItem>>

    fun loadSeasonEpisodes(categoryId: String, tvShowId: String, seasonId: String, sortOption: SortOption, page: Int): Flowable<List<Episode2>>

    fun loadTvShowSeasons(categoryId: String, tvShowId: String, sortOption: SortOption, page: Int): Flowable<Any>

    suspend fun getRadioStreams(): List<VodCategory> = emptyList()
}
