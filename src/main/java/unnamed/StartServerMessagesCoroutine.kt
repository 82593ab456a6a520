/*
 * Gets the lazily provided server messages handler and lets it handle the activity.
 */
package unnamed

import com.valneza.launcher.LauncherMainActivity

suspend fun startServerMessagesCoroutine(activity: LauncherMainActivity) {
    val handler = activity.serverMessagesHandlerLazy.get()
    handler.handle(activity)
}
