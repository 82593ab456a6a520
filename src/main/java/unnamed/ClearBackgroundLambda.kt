/*
 * Clears the launcher background by deleting the launcher_background file from the app's files
 * directory, evicting that path from the image cache and nulling the stored background path, then
 * refreshes the preview on the main thread.
 */
package unnamed

import com.valneza.launcher.settings.SettingsActivity
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("ConstructorParameterNaming")
class ClearBackgroundLambda(
    private val activity: SettingsActivity,
) {
    suspend operator fun invoke() {
        val fileName = Paths.get(activity.filesDir.absolutePath, "launcher_background")
        // A failed delete is only logged, so cache eviction and the database reset still run.
        try {
            Files.deleteIfExists(fileName)
        } catch (e: IOException) {
            Log2.instance.logError(e)
        }

        SettingsActivity.evictImageCache(activity, fileName)
        activity.launcherDatabase.getSettingsDao().setBackgroundPath(null)

        withContext(Dispatchers.Main) {
            activity.updateBackgroundPreview()
        }
    }
}
