package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import java.time.format.DateTimeFormatter

/** A row of the date lists: shows its [DateItem]'s label, or the day ("Wed 16.12") when it has none. */
class DateItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setSingleLine(true)
    }

    /** The recordings grid assigns [date]; the EPG's date list calls [setDate]. */
    fun setDate(item: DateItem?) {
        date = item
    }

    var date: DateItem? = null
        @JvmName("assignDate") set(value) {
            field = value
            text = when {
                value == null -> ""
                value.label.isNotEmpty() -> value.label
                else -> value.date.format(FORMAT)
            }
        }

    companion object {
        private val FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE dd.MM")
    }
}
