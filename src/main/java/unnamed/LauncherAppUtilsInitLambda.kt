package unnamed

import com.valneza.launcher.LauncherMainActivity
import kotlinx.coroutines.CoroutineScope

/** While the launcher is resumed: its app list is read again from the installed packages. */
class LauncherAppUtilsInitLambda(private val activity: LauncherMainActivity, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.appUtilsLazy.get().reload()
    }
}
