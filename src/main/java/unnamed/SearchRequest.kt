package unnamed

/**
 * The search screen's request, as SearchPager reads it (the first commit's SearchPager and SearchPagingSource name it
 * SearchParams, a name MovieInfoLoaderImpl's TMDB search holds here): what is searched, the text, the category
 * searched in, and for an actor search the TMDB person ([personId], 0: the one TMDB finds for [query]) and the kind
 * of titles (2 movies, 3 series) with the TMDB provider.
 */
class SearchRequest(
    @JvmField val type: SearchType,
    @JvmField val query: String,
    @JvmField val category: Long?,
    @JvmField val personId: Long,
    @JvmField val categoryType: Int,
    @JvmField val providers: SearchProviders,
) {
    /** The connection's kind (SearchQueryRunner's portalApi), where the request names it. */
    @JvmField var providerType: ResourceKey? = null

    /** The request as SearchQueryRunner makes it: the connection's kind, the category, the search type (1 to 4), the text. */
    constructor(portalApi: ResourceKey, categoryType: Long?, seriesFilterLevel: Int, searchProviders: SearchProviders, query: String) :
        this(SearchType.values().getOrNull(seriesFilterLevel - 1) ?: throw SearchException("Unsupported search type $seriesFilterLevel"),
            query, categoryType, 0L, 2, searchProviders) {
        providerType = portalApi
    }
}
