package unnamed

import java.time.LocalDate

/** Room type converters of the app database: dates are stored as ISO yyyy-MM-dd text. */
object Converters {
    @JvmStatic
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }

    @JvmStatic
    fun fromLocalDate(date: LocalDate?): String? = date?.toString()
}
