/*
 * Runs LauncherAppUtilsInitLambda for the launcher activity through LifecycleRunner, bound to the
 * RESUMED state.
 */
package unnamed

import com.valneza.launcher.LauncherMainActivity

class LauncherResumeAction(private val activity: LauncherMainActivity) {
    suspend fun run() {
        LifecycleRunner.runWhileInState(activity, LifecycleState2.RESUMED, LauncherAppUtilsInitLambda(activity, null))
    }
}
