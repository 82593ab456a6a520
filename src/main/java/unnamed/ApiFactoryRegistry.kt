package unnamed

import android.text.format.DateFormat

/**
 * Builds the API for an ApiFactory's type: STUB's PortalStubService, the streaming line's StalkerPortalProvider2 and
 * the MAC portal's XtreamCodesVodRepository (a StalkerBaseProvider) and the M3U playlist's PortalContentProvider, each
 * with LiveTvSyncer as its live TV task and a VodCategoryUpdater as its movie and a ContentRepository as its series categories;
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
                it.seriesCategoriesLazy = lazy { seriesRepository(factory, it) }
            }
        }
        ResourceKey.XTREAM_CODES -> {
            var api: XtreamCodesVodRepository? = null
            XtreamCodesVodRepository(configuration(factory, liveTvSyncer(factory, Lazy { api!! }))).also {
                api = it
                it.movieCategoriesLazy = lazy { vodCategoryUpdater(factory, it) }
                it.seriesCategoriesLazy = lazy { seriesRepository(factory, it) }
            }
        }
        ResourceKey.M3U8 -> {
            var api: PortalContentProvider? = null
            PortalContentProvider(configuration(factory, liveTvSyncer(factory, Lazy { api!! })), Lazy { factory.epgAutoUpdate!! })
                .also {
                    api = it
                    it.movieCategoriesLazy = lazy { vodCategoryUpdater(factory, it) }
                    it.seriesCategoriesLazy = lazy { seriesRepository(factory, it) }
                }
        }
        else -> throw IllegalStateException("No API for ${factory.apiType}")
    }

    /** The connection's live TV task: LiveTvSyncer stores the API's categories and channels. */
    private fun liveTvSyncer(f: ApiFactory, api: Lazy<ChannelDataSource>) = LiveTvSyncer(f.context!!, api, f.appDatabase!!,
        f.channelRepository!!, f.categoryRepository!!, Lazy { f.channelHistory!! }, Lazy { f.epgDataManager }, f.portalRepository!!)

    /** The connection's movie categories and movies: VodCategoryUpdater stores the API's. */
    private fun vodCategoryUpdater(f: ApiFactory, api: BaseApiManager) = VodCategoryUpdater<BaseApiManager>(f.context!!, Lazy { api }, f.appDatabase!!,
        f.movieNameParser!!, Lazy { f.categoryRepository!! }, f.movieRepository as MovieRepositoryImpl, f.portalRepository!!)

    /** The connection's series categories and series: ContentRepository (type 3) on the API's series requests. */
    private fun seriesRepository(f: ApiFactory, api: VodContentApi) = ContentRepository(f.context!!, Lazy<VodContentApi?> { api },
        f.appDatabase!!, f.movieNameParser!!, Lazy { f.categoryRepository!! }, f.movieRepository as MovieRepositoryImpl, f.portalRepository!!)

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
