package unnamed

import java.time.LocalDate

/** Room type converters of the app database: dates are stored as ISO yyyy-MM-dd text. */
object Converters {
    @JvmStatic
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }

    @JvmStatic
    fun fromLocalDate(date: LocalDate?): String? = date?.toString()

    /** player_id and vod_player_id text back to the player; NULL or an unknown value is NOT_SELECTED. */
    @JvmStatic
    fun toPlayerId(value: String?): PlayerId = PlayerId.values().firstOrNull { it.value == value } ?: PlayerId.NOT_SELECTED
}
