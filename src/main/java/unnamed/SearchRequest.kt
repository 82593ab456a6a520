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
)
