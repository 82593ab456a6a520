package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/** One programme of the EPG grid as its item menu shows it: the channel, the programme and its times as text. */
data class EpgItemModel(
    val channel: DBChannel,
    val program: ProgramResult,
    val fromTimeText: String,
    val toTimeText: String,
)

/** The item menu's model: the programme and whether a recording ([isPvrSet]) or a reminder is set on it. */
class EpgItemMenuModel(val item: EpgItemModel, var isPvrSet: Boolean, var isReminderSet: Boolean) {
    fun setReminder(active: Boolean) {
        isReminderSet = active
    }
}

/** The item menu's name for [EpgItemMenuModel]. */
typealias EpgGridItemModel = EpgItemMenuModel
