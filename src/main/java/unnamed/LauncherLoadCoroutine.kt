package unnamed

import androidx.lifecycle.asFlow
import com.valneza.launcher.LauncherMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by the launcher on create, on IO (no body in the first commit): the home screen follows
 * the background picture the launcher settings store (none: the theme's background).
 */
class LauncherLoadCoroutine(private val activity: LauncherMainActivity) {
    suspend fun run() {
        withContext(Dispatchers.Main) { activity.launcherDatabase.getSettingsDao().getBackgroundPath().asFlow() }
            .collect { path -> withContext(Dispatchers.Main) { activity.mainModel?.backgroundImage = path } }
    }
}
