package unnamed

import android.text.format.DateFormat

/**
 * Builds the API for an ApiFactory's type: STUB's PortalStubService, the streaming line's StalkerPortalProvider2 and
 * the MAC portal's XtreamCodesVodRepository (a StalkerBaseProvider) and the M3U playlist's PortalContentProvider, each
 * with LiveTvSyncer as its live TV task and VodCategoryUpdaters as its movie and series categories;
 * a STALKER portal's own provider is in no file.
 */
class ApiFactoryRegistry {
    fun create(factory: ApiFactory): MovieRepository2 = when (factory.apiType) {
        ResourceKey.STUB -> PortalStubService(configuration(factory, NoopLiveTvWorkerTask()))
        ResourceKey.STREAMING_LINES -> {
            var api: StalkerPortalProvider2? = null
            StalkerPortalProvider2(configuration(factory, liveTvSyncer(factory, Lazy { api!! })), factory.epgAutoUpdate!!).also {
                api = it
                it.movieCategoriesLazy = lazy { vodCategoryUpdater(factory, it) }
                it.seriesCategoriesLazy = lazy { seriesCategoryUpdater(factory, it) }
            }
        }
        ResourceKey.XTREAM_CODES -> {
            var api: XtreamCodesVodRepository? = null
            XtreamCodesVodRepository(configuration(factory, liveTvSyncer(factory, Lazy { api!! }))).also {
                api = it
                it.movieCategoriesLazy = lazy { vodCategoryUpdater(factory, it) }
                it.seriesCategoriesLazy = lazy { portalSeriesUpdater(factory, it) }
            }
        }
        ResourceKey.M3U8 -> {
            var api: PortalContentProvider? = null
            PortalContentProvider(configuration(factory, liveTvSyncer(factory, Lazy { api!! })), Lazy { factory.epgAutoUpdate!! })
                .also {
                    api = it
                    it.movieCategoriesLazy = lazy { vodCategoryUpdater(factory, it) }
                    it.seriesCategoriesLazy = lazy { playlistSeriesUpdater(factory, it) }
                }
        }
        else -> throw IllegalStateException("No API for ${factory.apiType}")
    }

    /** The connection's live TV task: LiveTvSyncer stores the API's categories and channels. */
    private fun liveTvSyncer(f: ApiFactory, api: Lazy<ChannelDataSource>) = LiveTvSyncer(f.context!!, api, f.appDatabase!!,
        f.channelRepository!!, f.categoryRepository!!, Lazy { f.channelHistory!! }, Lazy { f.epgDataManager }, f.portalRepository!!)

    /** The connection's movie categories and movies: VodCategoryUpdater stores the API's. */
    private fun vodCategoryUpdater(f: ApiFactory, api: BaseApiManager) = VodCategoryUpdater(f.context!!, Lazy { api }, f.appDatabase!!,
        f.movieNameParser!!, Lazy { f.categoryRepository!! }, f.movieRepository as MovieRepositoryImpl, f.portalRepository!!)

    /** The line's series categories and series: the updater of type 3 on the line's series part. */
    private fun seriesCategoryUpdater(f: ApiFactory, api: StalkerPortalProvider2) = object : VodCategoryUpdater(f.context!!,
        Lazy { api }, f.appDatabase!!, f.movieNameParser!!, Lazy { f.categoryRepository!! }, f.movieRepository as MovieRepositoryImpl,
        f.portalRepository!!) {
        override val categoryType: Int get() = 3
        override suspend fun fetchVodMovies() = api.fetchSeries()
        override suspend fun fetchCategories(): List<VodCategory> = api.getSeriesCategories()
        override fun loadVodPageSafe(category: String, sortOption: SortOption, isFavorites: Boolean, page: Int) =
            api.loadSeriesPage(category, sortOption, page)
    }

    /** The portal's series categories and series: the updater of type 3 on its series requests (a page from 1, as sent). */
    private fun portalSeriesUpdater(f: ApiFactory, api: XtreamCodesVodRepository) = object : VodCategoryUpdater(f.context!!,
        Lazy { api }, f.appDatabase!!, f.movieNameParser!!, Lazy { f.categoryRepository!! }, f.movieRepository as MovieRepositoryImpl,
        f.portalRepository!!) {
        override val categoryType: Int get() = 3
        override suspend fun fetchVodMovies() {}
        override suspend fun fetchCategories(): List<VodCategory> = api.loadCategories()
        override fun loadVodPageSafe(category: String, sortOption: SortOption, isFavorites: Boolean, page: Int) =
            api.getVodMovies(category, sortOption, isFavorites, page).map { it.items.map(api::toVodItem) }
    }

    /** The playlist's series categories and series: the updater of type 3 on the playlist's series entries. */
    private fun playlistSeriesUpdater(f: ApiFactory, api: PortalContentProvider) = object : VodCategoryUpdater(f.context!!,
        Lazy { api }, f.appDatabase!!, f.movieNameParser!!, Lazy { f.categoryRepository!! }, f.movieRepository as MovieRepositoryImpl,
        f.portalRepository!!) {
        override val categoryType: Int get() = 3
        override suspend fun fetchCategories(): List<VodCategory> = api.getSeriesCategories()
        override fun loadVodPageSafe(category: String, sortOption: SortOption, isFavorites: Boolean, page: Int) =
            api.loadSeriesPage(category, page)
    }

    /** The connection's configuration from the component's inputs and its live TV task; it keeps no sign-in. */
    private fun configuration(f: ApiFactory, liveTv: PortalDataSource): PortalApiConfiguration {
        val context = f.context!!
        val preferences = object : PreferenceStore {
            override var is24HourFormat = DateFormat.is24HourFormat(context)
        }
        return PortalApiConfiguration(f.portal!!, liveTv, f.crashReporter!!, object : AuthStore {}, preferences,
            f.crashReporter, context, f.url, f.realUrl, emptyList<Any>(), f.portalRepository!!)
    }
}
