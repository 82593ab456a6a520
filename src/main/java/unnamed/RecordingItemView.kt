package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A card of the launcher's recordings row. */
class RecordingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setSingleLine(true)
    }

    /** As a card of the launcher's recordings row: the recording's description. */
    var model: RecordingItem? = null
        set(value) {
            field = value
            text = value?.description ?: ""
        }
}
