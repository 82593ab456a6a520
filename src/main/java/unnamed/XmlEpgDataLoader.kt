/*
 * Loads the programs for the channel named by the query's ext field from an XML EPG provider on
 * the IO dispatcher. It then sorts them and maps them into the response for that query.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * XML EPG data loader implementation
 */
internal class XmlEpgDataLoader(private val provider: XmlEpgProvider) : AsyncDataSource {

    override suspend fun load(query: EpgQuery): EpgResponse3 {
        // A null ext becomes an empty channel id.
        val channelId = query.ext.orEmpty()

        val epgLoader = provider.epgLoader

        val result = withContext(Dispatchers.IO) {
            provider.loadSerialized(channelId).map(provider::mapProgram)
        }

        val list = result.sortedWith(EpgComparator(5))

        return EpgResultMapper.mapEpgResult(query, list)
    }

    override fun isLoaded(): Boolean {
        return provider.isLoaded
    }

    override fun toString(): String {
        return "XmlEpgDataLoader()"
    }
}
