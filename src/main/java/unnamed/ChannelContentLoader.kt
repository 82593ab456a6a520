/*
 * Turns one pass over a flow of M3U tracks into live TV data, VOD data and grouped channels, using
 * three collectors driven by one ContentLoadAction. Call load first: until it finishes, getLiveTv
 * and getVod throw UninitializedPropertyAccessException.
 */
package unnamed

import java.util.LinkedHashMap

class ChannelContentLoader {
    var loaded = false
    private var liveTv: LiveTvData? = null
    private var vod: VodData? = null
    /**
     * Empty until a load finishes, then replaced with the VOD collector's groups.
     */
    var groupedChannels: LinkedHashMap<*, *> = LinkedHashMap<Any?, Any?>()

    suspend fun load(source: Flow2<M3uTrack>) {
        // Both VOD collectors write into the same sink
        val sink = ContentSink()
        val liveTvCollector = LiveTvCollector()
        val channelSource = MovieCollector(sink)
        val vodCollector = VodCollector(sink)
        val action = ContentLoadAction(liveTvCollector, channelSource, vodCollector)
        // The results below are read from the collectors only after collection returns, so they
        // cover the whole source.
        source.collect(action)
        val streams = liveTvCollector.streams
        val categories = liveTvCollector.categories
        liveTv = LiveTvData(categories, streams)
        val vodCategories = channelSource.categoryStore.categories.toList()
        val vodItems = channelSource.items
        vod = VodData(vodCategories, vodItems)
        groupedChannels = vodCollector.groups
    }

    fun getLiveTv(): LiveTvData {
        val data = liveTv
        if (data == null) {
            throw UninitializedPropertyAccessException("lateinit property liveTv has not been initialized")
        } else {
            return data
        }
    }

    fun getVod(): VodData {
        val data = vod
        if (data == null) {
            throw UninitializedPropertyAccessException("lateinit property vod has not been initialized")
        } else {
            return data
        }
    }
}
