/*
 * Maps each paged episode item through the transformer and submits the result to the episode
 * list's differ, tied to the given lifecycle. A load state listener built from the list, the
 * lifecycle and the episode number supplier is added before the data is submitted.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList
import java.util.function.IntSupplier
import java.util.function.UnaryOperator

class EpisodeListPagingSubmitter(
    private val list: ModernEpisodeList,
    private val seasonNumber: Int,
    private val paged: PagingData<Item>,
    private val lifecycle: androidx.lifecycle.Lifecycle,
    private val transformer: UnaryOperator<Item?>,
    private val episodeNumberSupplier: IntSupplier,
) {
    fun submit() {
        ModernEpisodeList.DEFAULT_VALUE.let {
            // Same paging data with every item passed through the transformer
            val mapped = paged.map { transformer.apply(it) as Item }
            list.getDiffer().addLoadStateListener(EpisodeLoadListener(list, lifecycle, episodeNumberSupplier))
            list.getDiffer().submitData(lifecycle, mapped as PagingData<EpisodeListItem>)
        }
    }
}
