package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Formats a time of day as the device shows it (24-hour "HH:mm" or 12-hour "hh:mm a"), in its zone. It is the
 * screens' `timeUtils`, which some name by its settings ([PreferenceStore]).
 */
open class TimeUtils(context: Context) : PreferenceStore {
    override var is24HourFormat: Boolean = DateFormat.is24HourFormat(context)

    private val formatter: DateTimeFormatter
        get() = DateTimeFormatter.ofPattern(if (is24HourFormat) "HH:mm" else "hh:mm a")

    fun format(instant: Instant): String = formatter.format(instant.atZone(ZoneId.systemDefault()))

    companion object {
        /** AppComponent's binding holder (see UnrecordedFactory). */
        @JvmField
        val defaultUnit = UnrecordedFactory("TimeUtils.defaultUnit")
    }
}
