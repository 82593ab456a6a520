/*
 * Registers a timeout clause on a select, using the holder's timestamp as a delay in milliseconds.
 */
package unnamed

import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance

internal object SelectTimeoutRegistrar {

    internal fun register(holder: TimestampHolder, select: SelectInstance<*>, param: Any?) {
        val timeout = holder.timestampMillis

        // A non-positive timeout completes the clause right away
        if (timeout <= 0) {
            select as SelectImplementation<*>
            select.r = Unit
        } else {
            // For a positive timeout, ClockOnTimeout is scheduled through the context's delay, and
            // the handle from invokeOnTimeout is kept on the select.
            val action = ClockOnTimeout(select, holder, 13)
            select as SelectImplementation<*>
            val context = select.a
            select.e = delayFor(context).invokeOnTimeout(timeout, action, context)
        }
    }
}
