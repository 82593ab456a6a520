package unnamed

import android.content.Context

/** The focus gain a screen's list reports to its [ScreenEventHandler]. */
object FocusGainedEvent

/** Takes the events of a screen, with the screen's context. */
fun interface ScreenEventHandler {
    fun handle(context: Context, event: Any)
}
