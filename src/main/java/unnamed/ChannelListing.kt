package unnamed

/**
 * An XML EPG feed as loaded: the display name of each channel by channel id, the programmes of
 * each channel id in [cache] (sorted with the given order; a channel's list leaves the cache once
 * it is written to disk), the channel ids by the hash of their display name, and whether the feed
 * was loaded at all.
 */
class ChannelListing(
    val channels: Map<String, String>,
    order: Comparator<Program>,
    val loaded: Boolean,
    programs: Map<String, List<Program>> = emptyMap(),
) {
    val cache = HashMap<String, ArrayList<Program>>()
    val nameIndex = NameIndex(channels.entries.associate { it.value.hashCode() to it.key })

    init {
        for ((channelId, list) in programs) {
            cache[channelId] = ArrayList(list.sortedWith(order))
        }
    }

    class NameIndex(val idsByNameHash: Map<Int, String>)
}
