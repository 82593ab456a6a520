/*
 * Starts the activity's view model with PlayerSource.APP as its source.
 */
package unnamed

import com.obretix.mygicaiptv.MainActivity

suspend fun mainActivityLaunchCoroutine(activity: MainActivity) {
    activity.viewModel().start(PlayerSource.APP)
}
