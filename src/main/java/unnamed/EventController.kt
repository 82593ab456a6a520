package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The host of EventDispatchCoroutine: it animates on the main thread, then sends the event through [dispatcher]. */
interface EventController {
    val dispatcher: SendChannel<Event>

    fun onAnimate()
}
