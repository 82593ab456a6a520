/*
 * Finds the EPG programs for one channel request and maps each through the outer provider. A
 * non-empty groupId is looked up in the listing cache; otherwise the id indexed under the channel
 * name's hash is used. Cached programs are returned at once. With no cached programs, the group's
 * url is loaded on the IO dispatcher, but only when serialization is available; otherwise an empty
 * list results.
 */
package unnamed

import kotlinx.coroutines.withContext

class FetchChannelsAction(
    private val listing: ChannelListing,
    private val request: ChannelRequest,
    private val outer: XmlEpgProvider,
) : suspend (HasSource) -> List<PortalEpgProgram> {

    override suspend fun invoke(scope: HasSource): List<PortalEpgProgram> {
        val listing = this.listing
        val request = this.request
        val itemListPos = request.groupId
        val cache: HashMap<String, ArrayList<Program>> = listing.cache
        var group: ChannelGroup?
        if (itemListPos.isNullOrEmpty()) {
            group = null
        } else {
            val found: ArrayList<Program>? = cache.get(itemListPos)
            group = ChannelGroup(itemListPos, found)
        }
        // Reached with a null group only when groupId is null or empty, because a non-empty
        // groupId always builds a group, even when its cache entry is missing.
        if (group == null) {
            // Fall back to the group registered under the hash of the channel name
            val mappedId: String? = listing.nameIndex.idsByNameHash.get(request.channelName.hashCode())
            if (mappedId.isNullOrEmpty()) {
                group = null
            } else {
                group = ChannelGroup(mappedId, cache.get(mappedId))
            }
        }
        // Neither lookup matched, so a group with no programs is built from groupId.
        if (group == null) {
            group = ChannelGroup(itemListPos, null)
        }
        val programs: ArrayList<Program>? = group.programs
        if (!programs.isNullOrEmpty()) {
            return programs.map { outer.mapProgram(it) }
        }
        val list: List<Program>
        if (outer.serializationAvailable) {
            val url: String? = group.url
            if (url != null) {
                list = withContext(AppDispatchers.io) { outer.loadSerialized(url) }
            } else {
                list = emptyList()
            }

        } else {
            list = emptyList()
        }
        MathUtil.logCount(list.size, Log2.logger)
        return list.map { outer.mapProgram(it) }
    }
}
