/*
 * Loads one channel's programmes date by date in range order and emits each day's list to the
 * collector. The first day with no programmes ends the fetch, so later dates are never loaded.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate

class DateRangeFetchContinuation(
    private val range: List<LocalDate>,
    private val loader: EpgDateRangeLoader,
    private val channelId: ChannelId,
    private val from: Instant,
    private val to: Instant
) {
    suspend fun run(flow: ProgrammeCollector) {
        val dates = range.toList()
        AppLog.logger.javaClass
        val iterator = dates.iterator()
        while (true) {
            // All dates loaded without hitting an empty day
            if (!iterator.hasNext()) {
                return
            }
            val date = iterator.next()
            // Each call passes the same from and to bounds; only the date changes.
            val programmes = EpgDateRangeLoader.loadProgrammes(loader, channelId, from, to, date)
            if (programmes.isEmpty()) {
                break
            }
            flow.emit(programmes)
        }
        AppLog.logger.javaClass
    }
}
