package unnamed

import com.quatetia.features.epg.ui.grid.EpgGridModern
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * What the guide page's consumers (EpgGridConsumer, PlaybackStateListener2) start where no file holds it (written,
 * from their calls only): the blocks other than CategoryReloadJob throw naming themselves when run.
 */

/** EpgGridConsumer's default kind's value: only checked for null. */
class GridUpdate

/** EpgGridConsumer kind 1: once its sort option is saved, the page shows [category] again (the grid reloads it). */
class CategoryReloadJob(val fragment: EpgFragment, val category: Category, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { fragment.binding.setCategory(category) }
}

/** EpgGridConsumer's default kind: updates [grid]'s selection. */
class EpgGridSelectionUpdater(val grid: EpgGridModern, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("EpgGridSelectionUpdater is in no file")
}

/** PlaybackStateListener2: opens the player page with [args] (a LaunchArgs under "args"). */
class OpenPlayerTask(val fragment: EpgFragment, val args: Bundle, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = throw UnsupportedOperationException("OpenPlayerTask is in no file")
}
