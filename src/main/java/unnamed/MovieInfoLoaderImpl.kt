package unnamed

import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.rx3.awaitSingleOrNull
import timber.log.Timber
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Implementation of MovieInfoLoader using TMDB provider
 */
internal class MovieInfoLoaderImpl(
    private val tmdbProvider: TmdbConfigProvider,
    private val movieNameParser: MovieNameParser,
    private val apiManagerResolver: ApiManager,
) : MovieInfoLoader {

    /**
     * Build search parameters from movie data
     */
    override fun buildSearchParams(wrapper: MovieDataWrapper): SearchParams {
        val movie = wrapper.movie

        // Words handed to the name parser, taken from the current API's session manager
        val api = apiManagerResolver.apiOrNull
        val sessionManager = (api as BaseApiManager?)?.getSessionManager()
        // With no current API or no session manager, the name parser gets an empty set of words.
        val excludedWords: Set<String> = (sessionManager as ApiConfigImpl?)?.excludedWords ?: emptySet()

        // Parse the movie name
        val dbMovie = movie as DbMovie
        val name = dbMovie.getName()
        val parsedName = movieNameParser.parse(name, excludedWords)

        // A name with no parsed year is searched with year 0.
        val year: Int = parsedName.year ?: 0
        // Censored movies are searched with adult results included.
        val includeAdult: Boolean = dbMovie.isCensored()

        return SearchParams(
            year = year,
            query = parsedName.title,
            originalTitle = parsedName.originalTitle,
            includeAdult = includeAdult
        )
    }

    /**
     * Load movie information
     */
    override suspend fun loadMovieInfo(item: MediaItem): Any? {
        // Each branch yields a Maybe that is awaited once below, so every outcome ends in one
        // nullable result.
        val maybe: Maybe<Any> = when (val info = item) {
            is MovieInfoWrapper -> {
                // An item with seasons or episodes is searched as a TV series instead of a movie.
                if (info.hasSeasons() || info.hasEpisodes()) {
                    loadSeriesInfo(info.movieDataWrapper)
                } else {
                    val wrapper = info.movieDataWrapper
                    val params = buildSearchParams(wrapper)
                    tmdbProvider.movies
                        // The search gives its first match (MovieApi).
                        .search(MovieSearchRequest(params.query, null, params.year, params.includeAdult, 64))
                        .map<Any> { result ->
                            MovieInfoWrapper(MovieDataWrapper(wrapper.movie, result))
                        }
                        .doOnError { error: Throwable ->
                            Timber.e(error, "Cannot load TMDB movie info")
                        }
                        .onErrorComplete()
                }
            }

            is EpisodeInfo -> {
                // An episode is looked up through the series search built from its own movie data.
                val episode = info
                val wrapper = episode.movieDataWrapper
                loadSeriesInfo(wrapper)
                    .map<Any> { EpisodeMovieMapper(episode, wrapper) }
            }

            is EmptyContentInfo -> {
                // Empty content produces no value, so the method returns null for it.
                Maybe.empty()
            }

            else -> throw IllegalArgumentException("Not supported: $item")
        }

        // Cancellation is rethrown to the caller. Socket timeouts return null without logging. Any
        // other failure is logged and also returns null.
        return try {
            maybe.awaitSingleOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: SocketTimeoutException) {
            null
        } catch (e: Throwable) {
            Timber.e(e, "Cannot load TMDB movie info")
            null
        }
    }

    /**
     * Load TV series information
     */
    private fun loadSeriesInfo(wrapper: MovieDataWrapper): Maybe<Any> {
        // The series search uses the same parsed title, original title, year and adult flag as the
        // movie search.
        val params = buildSearchParams(wrapper)

        return tmdbProvider.tvShows
            // The search gives its first match (SeriesApi).
            .search(SeriesRequest(params.query, null, params.year, params.includeAdult, 0))
            .map<Any> { series -> MovieInfoWrapper(MovieDataWrapper(wrapper.movie, series as PagedItem)) }
            .doOnError { error: Throwable -> Timber.e(error, "Cannot load TMDB TV info") }
            .onErrorComplete()
    }

    /**
     * Check if the provider is ready for loading
     */
    override suspend fun isProviderReady(): Boolean {
        // Ready only when the preload yields a value. A preload that completes empty reports
        // false.
        val result = tmdbProvider.preloadAsync().awaitSingleOrNull()
        return if (result != null) {
            true
        } else {
            false
        }
    }
}
