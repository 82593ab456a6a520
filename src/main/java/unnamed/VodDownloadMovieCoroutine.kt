package unnamed

import com.quatetia.core.module.vod.activity.VodDownloadsActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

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
        val pattern: Pattern =
            PatternHolder.pattern
        val metadataExtractor = movie
        val client = Lifecycles.toMovieItem(
            mediaSourceProvider,
            metadataExtractor
        )
        // The chain ends observing on the Android main thread.
        val task = (cachingSource as TmdbConfigProvider)
            .preloadAsync()
            .q(ChainedFunction(1, activity, client))
            .t(IntEnumMap.preMapStep)
            .A(
                DelegatingHandler(
                    client, 4
                )
            )
            .t(IntEnumMap.postMapStep)
            .F(Schedulers.c)
            .v(AndroidSchedulers.mainThread())
        // The subscription is added to loadDisposable, so disposing that container stops it.
        activity.loadDisposable.set(
            task.subscribe(
                SwitchConsumer(
                    activity,
                    5
                ), ErrorLoggingConsumer.logError
            )
        )
    }
}
