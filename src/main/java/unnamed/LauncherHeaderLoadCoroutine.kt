package unnamed

import com.valneza.launcher.fragments.LauncherHeaderFragment

suspend fun LauncherHeaderFragment.loadHeader(targetHost: UpdateNotifier) {
    // requireContext throws if the fragment is not attached to a context.
    val context = requireContext()
    targetHost.loadUpdateNotifications(context)
}
