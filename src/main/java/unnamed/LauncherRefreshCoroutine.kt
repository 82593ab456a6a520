package unnamed

import com.valneza.launcher.LauncherMainActivity

/** Started by the launcher on each start, on IO; named only there, with no body in the first commit. */
class LauncherRefreshCoroutine(private val activity: LauncherMainActivity)
