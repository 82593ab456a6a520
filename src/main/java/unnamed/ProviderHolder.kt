package unnamed

import io.reactivex.rxjava3.core.Maybe

/**
 * The TMDB client as screens and workers are given it (TmdbConfigProvider): it loads TMDB's
 * configuration, which image URLs need, once.
 */
interface ProviderHolder {
    fun preloadAsync(): Maybe<*>

    suspend fun preloadSuspend(): Any?
}
