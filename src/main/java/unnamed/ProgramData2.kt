package unnamed

import androidx.databinding.BaseObservable

/**
 * One programme as a row of the single-channel EPG (ProgramListModern, ProgramView): the programme, its
 * start time as shown, and the icons' states (catch-up, on air, recording, reminder). The recording and
 * reminder icons follow the menu's changes (ObserverDispatcher), so their setters tell the binding.
 */
class ProgramData2(
    val program: EpgProgram,
    val catchUp: Boolean,
    live: Boolean,
    pvr: Boolean,
    val time: String,
    /** The programme is among the completed recordings. */
    val completed: Boolean,
    reminder: Boolean,
) : BaseObservable(), Item {

    val name: String get() = program.name

    var live: Boolean = live
        set(value) {
            field = value
            notifyPropertyChanged(100)
        }

    var pvr: Boolean = pvr
        set(value) {
            field = value
            notifyPropertyChanged(135)
        }

    var reminder: Boolean = reminder
        set(value) {
            field = value
            notifyPropertyChanged(140)
        }

    /** Whether the blue key may still download the programme: cleared as its download starts (ActivityKeyListener 7). */
    var downloadEnabled: Boolean = true

    override fun getId(): Any = program.id
}
