/*
 * Updates the notifications loader with this fragment's context and the given view model.
 */
package unnamed

import com.valneza.launcher.fragments.LauncherHeaderFragment

suspend fun LauncherHeaderFragment.loadHeader(targetHost: NotificationsViewModel) {
    val context = requireContext()
    updateNotificationsLoader(context, targetHost)
}
