package unnamed

import androidx.databinding.BaseObservable

/** What the live TV page plays: live, catch-up, timeshift, and whether it can record (the info bar's rows). */
class PlaybackModel : BaseObservable() {
    var liveTvActive: Boolean = false
    var catchUpActive: Boolean = false
    var isTimeshiftActive: Boolean = false
    var isTimeshiftAvailable: Boolean = false
    var hasPvr: Boolean = false
}
