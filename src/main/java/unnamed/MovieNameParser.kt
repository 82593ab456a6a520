package unnamed

/**
 * Splits a movie's name into title, original title and year for the TMDB search (MovieInfoLoaderImpl;
 * impl MovieNameParserImpl). Its members wait for their callers: none is in the build yet.
 */
interface MovieNameParser
