package unnamed

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** Instants as the app database stores them: epoch milliseconds. */
object InstantConverter {
    @JvmStatic
    fun toMillis(instant: Instant): Long = instant.toEpochMilli()
}

/** The instant in the device's time zone. */
fun Instant.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(this, ZoneId.systemDefault())
