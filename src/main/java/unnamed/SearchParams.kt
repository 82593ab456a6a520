package unnamed

/** A movie's TMDB search as MovieInfoLoaderImpl.buildSearchParams makes it from the stored name ([region]: none, any). */
data class SearchParams(val year: Int, val query: String, val originalTitle: String?, val includeAdult: Boolean, val region: String? = null)
