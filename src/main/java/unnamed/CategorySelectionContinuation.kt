package unnamed

import com.obretix.mygicaiptv.tv.views.categories.CategoryListModern

internal suspend fun CategoryListModern.selectCategory(channelListFragment: ChannelListFragment) {
    // When the buffer is full, the oldest pending selection is dropped so emitting a selection
    // never suspends.
    val sharedFlow = CloseableCoroutineScopeKt.createSharedFlowWithDefaults(
        1,
        OverflowStrategy.DROP_OLDEST,
        2,
    )
    setOnItemSelected(OnItemStateListenerAdapter(6, channelListFragment, sharedFlow))

    // Selections must pause for 500 ms before the update runs, so fast scrolling triggers one
    // update.
    CatchHelper.debounce(BoundFlowWrapper(FlowWrapper(CatchHelper.toFlow(sharedFlow), 14), this, 5), SqlStatementUtils.toDuration(500, TimeScale.MILLISECONDS))
        .collect(applyEpgUpdate5(channelListFragment, 1))
}
