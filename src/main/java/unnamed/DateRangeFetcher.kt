package unnamed

import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Emits the programs of each day in turn and stops at the first day without any.
internal suspend fun StalkerEpgLoader.DateRangeFetcher(
    collector: FlowCollector<List<EpgProgram2>>,
    range: List<LocalDate>,
    channelId: ChannelMetadata,
    from: Instant,
    to: Instant
) {
    Timber.d("loading EPG day by day")
    for (day in range) {
        val programs = loadDay(channelId, from, to, day)
        // An empty day ends the whole flow, so later days in the range are never fetched.
        if (programs.isEmpty()) {
            Timber.d("no EPG entries for the day, stopping")
            return
        }
        collector.emit(programs)
    }
}
