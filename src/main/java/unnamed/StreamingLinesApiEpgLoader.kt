/*
 * Gets EPG streams for the query's channel from the provider, sorts them with EpgComparator(8) and
 * maps them into the response; isLoaded always reports true.
 */
package unnamed

internal class StreamingLinesApiEpgLoader(
    private val source: StreamingLinesEpgProvider,
) : AsyncDataSource {

    override fun isLoaded() = true

    override suspend fun load(data: EpgQuery): EpgResponse3 {
        val epgStreams = source.loadStreams { data.channelKey.channelId }
            .sortedWith(EpgComparator(8))

        return EpgResultMapper.mapEpgResult(data, epgStreams)
    }

    override fun toString() = "StreamingLinesApiEpgLoader()"
}
