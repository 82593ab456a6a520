package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventDispatchCoroutine(
    private val owner: EventController
) {

    /**
     * Runs the animation on the main thread, then sends [event].
     */
    suspend fun dispatch(event: Event) {
        withContext(Dispatchers.Main) {
            owner.onAnimate()
        }
        // Runs back on the caller's context, only after onAnimate has returned.
        owner.dispatcher.send(event)
    }

}
