package unnamed

/**
 * Builds the API for an ApiFactory's type. The five APIs (PortalStubService, StalkerPortalProvider2,
 * XtreamCodesVodRepository, TvSeriesRepository, PortalContentProvider) are not in the build yet, so no type has a branch.
 */
class ApiFactoryRegistry {
    fun create(factory: ApiFactory): MovieRepository2 = when (factory.apiType) {
        else -> throw IllegalStateException("No API for ${factory.apiType}")
    }
}
