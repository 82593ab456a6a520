package unnamed

import java.time.LocalDate

/**
 * A day as a row of the date lists (the single-channel EPG's DateListModern, the recordings grid's
 * DateList and its headers): the day and an optional label shown instead of the date; its id is the day.
 */
data class DateItem @JvmOverloads constructor(
    @JvmField val date: LocalDate,
    @JvmField val label: String = "",
) : Item {
    override fun getId(): Any = date
}
