/*
 * Awaits the getter, then sets the view's activated state to its result.
 */
package unnamed

import android.view.View

suspend fun setViewActivated(view: View, getter: suspend () -> Boolean) {
        view.isActivated = getter()
    }
