package unnamed

// Collects the paging payload's flow into the receiver.
suspend fun PagingDataCollector(owner: PagingDataReceiver, pagingData: PagingPayload): Unit {
    val receiver = pagingData.receiver
    val data: PagingPayload = pagingData
    val flow: SourceFlow = data.flow
    // The caller stays suspended for as long as this flow is collected.
    flow.collect(PagingCollector(0, owner, data))
}
