/*
 * Returns a coroutine block that, when run, turns off the screen's expanded categories.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun clearFlagAction(screen: TvScreenFragment): suspend CoroutineScope.() -> Unit = {
    screen.setCategoriesExpanded(false)
}
