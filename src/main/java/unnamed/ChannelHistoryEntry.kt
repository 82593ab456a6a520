package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** One channel of the live TV history, with the category it was played from. */
class ChannelHistoryEntry(val category: Category, val channel: DBChannel) {
    /** The played channel (the callers read its id as channelInfo.id). */
    val channelInfo: DBChannel
        get() = channel

    /** Read as a pair (category, channel), as the number entry does. */
    operator fun component1() = category
    operator fun component2() = channel

    /** The category and the channel under the names of a Pair (CategoryValueUpdater). */
    val first: Category get() = category
    val second: DBChannel get() = channel
}

/** The history entry under the name some callers give it. */
typealias HistoryEntry = ChannelHistoryEntry

/** A channel and its category found from a typed channel number (what is then played and kept in the history). */
typealias ResolvedChannel = ChannelHistoryEntry
