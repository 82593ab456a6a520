package unnamed

internal class StreamingLinesApiEpgLoader(
    private val source: StreamingLinesEpgProvider,
) : AsyncDataSource<EpgQuery, EpgResult> {

    override val streaming = true

    override suspend fun load(data: EpgQuery): EpgResult {
        // Streams are sorted before mapping, so the result follows EpgComparator order.
        val epgStreams = source.loadStreams(data.channelId)
            .sortedWith(EpgComparator(8))

        return EpgResultMapper.mapEpgResult(data, epgStreams)
    }

    override fun toString() = "StreamingLinesApiEpgLoader()"
}
