package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A row of the recording list: shows its [recording]'s programme title, or the channel when it has none. */
class RecordingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setSingleLine(true)
    }

    var recording: Recording2? = null
        set(value) {
            field = value
            text = value?.let { it.epgTitle ?: it.channelName } ?: ""
        }

    /** As a card of the launcher's recordings row: the recording's description. */
    var model: RecordingItem? = null
        set(value) {
            field = value
            text = value?.description ?: ""
        }
}
