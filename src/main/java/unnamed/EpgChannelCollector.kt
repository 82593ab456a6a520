/*
 * Caches each EPG entry's image info by channel id, except UnknownEpgType values, then converts
 * the entry to a DBChannel and emits it downstream.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant

class EpgChannelCollector(
    val collector: FlowCollector<DBChannel>,
    val converter: LiveTvSyncer,
    val channelCache: MutableMap<Long, ImageRequestInfo>,
    val offset: Long,
    val timestamp: Instant,
    val excluded: Set<Pair<Long, Long>>
): FlowCollector<EpgEntry2> {

    override suspend fun emit(value: EpgEntry2) {
        val channelId = value.channelId
        val gidxVal = value.image

        // Unknown images leave any earlier cached value for that channel in place.
        if (gidxVal !is UnknownEpgType) {
            channelCache[channelId] = gidxVal
        }

        val mapped = converter.toDbChannel(offset, value, timestamp, excluded)
        collector.emit(mapped)
    }
}
