package unnamed

import android.view.KeyEvent
import android.view.View

/** A key pressed on a media row: the row's [view], its [item], the [keyCode] and the [event]. */
class KeyEventData(val view: View, val item: MediaItem, val keyCode: Int, val event: KeyEvent)
