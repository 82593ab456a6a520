/*
 * Emits one PageData for a pager generation, built from the host's page events, the pager's
 * refresh events and a hint receiver on the host.
 */
package unnamed

internal suspend fun ValueCollector<PageData>.collectRemoteMediator(
    pagerImpl: PagerImpl,
    pagerFlow: PagerGeneration
) {
    val remoteMediator = pagerFlow.pagerHost
    val pageFetcher = remoteMediator.pageEvents
    val emptyReceiver = PageEventsStartAction(null)
    val receivingFlow = FlowWithAction(pageFetcher, emptyReceiver, 2)
    val flow = PageData(
        receivingFlow, 
        RefreshReceiver(pagerImpl.refreshEvents),
        HintReceiver(pagerFlow.pagerHost), 
        NoCachedPageEvent.INSTANCE
    )
    emit(flow)
}
