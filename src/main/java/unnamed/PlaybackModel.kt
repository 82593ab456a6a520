package unnamed

import androidx.databinding.BaseObservable

/** What the live TV page plays: live, catch-up, timeshift, and whether it can record (the info bar's rows). */
class PlaybackModel : BaseObservable() {
    var liveTvActive: Boolean = false
    var catchUpActive: Boolean = false
    var isTimeshiftActive: Boolean = false
    var isTimeshiftAvailable: Boolean = false
    var hasPvr: Boolean = false

    /** The player's timeshift status on the info bar (StateConsumer2 kind 3). */
    fun setTimeshiftStatus(status: TimeshiftStatus) {
        isTimeshiftAvailable = status == TimeshiftStatus.AVAILABLE
        notifyChange()
    }
}
