package unnamed

/**
 * Splits a movie's name into title, original title and year for the TMDB search (MovieInfoLoaderImpl;
 * impl MovieNameParserImpl).
 */
interface MovieNameParser {
    /** [excludedWords]: the words the server adds to its names (ApiConfigImpl.excludedWords), left out of the titles. */
    fun parse(name: String, excludedWords: Set<String>): ParsedName
}

/** A movie's name as the TMDB search takes it; no year when the name gives none. */
data class ParsedName(val title: String, val originalTitle: String?, val year: Int?)
