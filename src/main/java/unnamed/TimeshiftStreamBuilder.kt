package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The parts of a streaming line's timeshift (catch-up) URL, as StreamingLinesEpgProvider fills them
 * for each programme: server, account, stream, programme window and the server's time zone. Another
 * class than the player's StreamBuilder.
 */
class TimeshiftStreamBuilder {
    var timeZone: ZoneId? = null
    var baseUrl: String? = null
    var username: String? = null
    var password: String? = null
    var streamId: Long = 0
    lateinit var start: Instant
    lateinit var end: Instant

    companion object {
        /** The start parameter of timeshift.php, in the server's local time: 2026-12-16:20-00. */
        @JvmField
        val START_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm", Locale.ROOT)

        fun builder(): TimeshiftStreamBuilder = TimeshiftStreamBuilder()
    }
}
