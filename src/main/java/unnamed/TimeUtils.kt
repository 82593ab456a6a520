package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Formats a time of day as the device shows it (24-hour "HH:mm" or 12-hour "hh:mm a"), in its zone. */
open class TimeUtils(context: Context) {
    private val formatter: DateTimeFormatter =
        DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a")

    fun format(instant: Instant): String = formatter.format(instant.atZone(ZoneId.systemDefault()))

    companion object {
        /** AppComponent's binding holder (see UnrecordedFactory). */
        @JvmField
        val defaultUnit = UnrecordedFactory("TimeUtils.defaultUnit")
    }
}
