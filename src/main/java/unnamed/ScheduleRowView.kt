package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A row of the schedule manager's list: a date header shows its date, a schedule its title (else the channel) and start. */
class ScheduleRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setSingleLine(true)
    }

    fun setModel(model: ScheduleHeader) {
        val program = model.program
        text = when {
            program != null -> "${program.epgTitle ?: program.channelName} ${program.startTime}"
            model.recording -> "REC"
            else -> model.repeatSchedule.toString()
        }
    }
}
