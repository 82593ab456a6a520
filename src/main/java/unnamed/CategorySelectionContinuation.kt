package unnamed

import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

internal suspend fun CategoryListModern.selectCategory(channelListFragment: ChannelListFragment) {
    // When the buffer is full, the oldest pending selection is dropped so emitting a selection
    // never suspends.
    val sharedFlow = MutableSharedFlow<CategoryItem>(0, 1, BufferOverflow.DROP_OLDEST)
    setOnItemSelected { item -> sharedFlow.tryEmit(item as CategoryItem) }

    // Selections must pause for 500 ms before the update runs, so fast scrolling triggers one
    // update. A category the channel list shows already (the start's own) is not loaded again.
    sharedFlow.debounce(500L)
        .filter { it.categoryId != channelListFragment.channelListView().categoryOrNull?.id }
        .collect { item ->
            val category = item.category ?: return@collect
            channelListFragment.loadChannelsForCategory(category, channelListFragment.currentChannel()?.id ?: 0L,
                Runnable { channelListFragment.updatePageInfo() })
        }
}
