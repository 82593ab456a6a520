package unnamed

import com.quatetia.core.module.vod.activity.episodes.SeasonInfoActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the new status to the model through the activity's repository.
 */
internal class SeasonStatusContinuation(
    private val activity: SeasonInfoActivity,
    private val model: Movie,
    private val newStatus: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws if the repository is another implementation. The model id is widened to Long
     * for the call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.movieRepository as MovieRepositoryImpl).setFavorite(
            model.id.toLong(),
            newStatus,
        )
    }
}
