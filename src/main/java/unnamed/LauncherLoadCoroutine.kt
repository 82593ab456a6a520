package unnamed

import com.valneza.launcher.LauncherMainActivity

/** Started by the launcher on create, on IO; named only there, with no body in the first commit. */
class LauncherLoadCoroutine(private val activity: LauncherMainActivity)
