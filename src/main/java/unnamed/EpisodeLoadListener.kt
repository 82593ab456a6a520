package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList
import java.util.function.IntSupplier
import java.util.function.Predicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Once a season's episodes have loaded into [list], selects the one numbered as [episodeNumber] gives (the last
 * played, read off the main thread; else the first), then stops listening.
 */
class EpisodeLoadListener(
    private val list: ModernEpisodeList,
    private val lifecycle: Lifecycle,
    private val episodeNumber: IntSupplier,
) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        if (states.refresh !is LoadState.NotLoading || list.size == 0) return
        list.getDiffer().removeLoadStateListener(this)
        lifecycle.coroutineScope.launch {
            val number = withContext(Dispatchers.IO) { episodeNumber.asInt }
            val index = list.indexOfFirst(Predicate<Any?> { (it as EpisodeListItem).episode.number == number })
            list.selectIndex(index.coerceAtLeast(0))
            list.notifySelectionChanged()
        }
    }
}
