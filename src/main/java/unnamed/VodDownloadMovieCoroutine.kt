package unnamed

import com.quatetia.core.module.vod.activity.VodDownloadsActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VodDownloadMovieCoroutine(
    private val activity: VodDownloadsActivity,
    private val id: Long?
) {
    suspend fun run(scope: CoroutineScope) {
        // Selecting the same id again does nothing, and this includes null after null.
        if (activity.selectedId == id) {
            return
        }
        // The id is stored before the lookup, so an unknown id still stays selected.
        activity.selectedId = id
        // A null id clears the details on the main thread.
        if (id == null) {
            withContext(Dispatchers.Main) {
                activity.clearDownloads()
            }
            return
        }
        val mediaSourceProvider =
            activity.movieRepositoryLazy.get()
        val cachingSource =
            activity.tmdbProviderLazy.get()
        val movie =
            (mediaSourceProvider as MovieRepositoryImpl).findMovieById(id)
        // An unknown id is logged and then cleared the same way as a null one.
        if (movie == null) {
            Log2.logger.warn("Movie not found: %d", id)
            withContext(Dispatchers.Main) {
                activity.clearDownloads()
            }
            return
        }
        val metadataExtractor = movie
        val client: MediaItem = MovieInfoWrapper(MovieDataWrapper(metadataExtractor, null))
        // The chain ends observing on the Android main thread. Its search is ChainedFunction kind 1's
        // (a movie's TMDB details by the stored name, DownloadMappingFunction kind 0); no match or a
        // failed search shows the stored movie.
        val task = (cachingSource as TmdbConfigProvider)
            .preloadAsync()
            .flatMap<Any>(ChainedFunction(1, activity, client) as io.reactivex.rxjava3.functions.Function<Any, MaybeSource<Any>>)
            .defaultIfEmpty(client)
            .map<NamedValue> { info -> (info as MediaItem).toNamedValue() }
            .onErrorReturn { client.toNamedValue() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscription is added to loadDisposable, so disposing that container stops it.
        activity.loadDisposable.set(
            task.subscribe(
                { result ->
                    activity.requireBinding().setModel(result as NamedValue)
                    VodDownloadsActivity.loadPoster(activity, result.imageUrl)
                }, ErrorLoggingConsumer.LOG_ERROR
            )
        )
    }
}

/** The details panel of a download: TMDB's title, overview, rating and backdrop when they were found, else the stored ones. */
private fun MediaItem.toNamedValue(): NamedValue {
    val details = relatedItem.details
    return NamedValue(details?.title ?: name, details?.overview ?: description, details?.voteAverage ?: rating, details?.backdropPath)
}
