package unnamed

import com.quatetia.core.module.vod.activity.episodes.list.ModernEpisodeList
import java.util.function.IntSupplier
import java.util.function.UnaryOperator

class EpisodeListPagingSubmitter(
    private val list: ModernEpisodeList,
    private val seasonNumber: Int,
    private val paged: PagedFlow,
    private val lifecycle: androidx.lifecycle.LifecycleOwner,
    private val transformer: UnaryOperator<Item?>,
    private val episodeNumberSupplier: IntSupplier,
) {
    fun submit() {
        ModernEpisodeList.DEFAULT_VALUE.let {
            // Same paging data with every item passed through the transformer
            val mapped = PagedFlow(
                MappedFlow(TransformMapper(transformer, null), paged.flow),
                paged.uiHandle,
                paged.hintHandle,
                NullSupplier,
            )
            // The load listener is added before submitData so it sees the first load state change.
            list.differ.loadStateTracker.listeners.add(EpisodeLoadListener(list, lifecycle, episodeNumberSupplier))
            // Paging is tied to the given lifecycle holder.
            list.differ.submitData(lifecycle, mapped)
        }
    }
}
