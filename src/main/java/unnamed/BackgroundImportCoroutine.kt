/*
 * Copies the image at a content URI into a fixed private file, evicts that path from the image
 * cache and saves it as the background path.
 */
package unnamed

import android.net.Uri
import com.valneza.launcher.settings.SettingsActivity
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.StandardCopyOption

suspend fun SettingsActivity.importBackground(uri: Uri) {
    val destPath = Paths.get(filesDir.absolutePath, "launcher_background")
    try {
        Files.deleteIfExists(destPath)
    } catch (e: IOException) {
        AppLog.e(e)
    }
    try {
        contentResolver.openInputStream(uri)!!.use { inputStream ->
            Files.copy(inputStream, destPath, StandardCopyOption.REPLACE_EXISTING)
            // Eviction is needed because the path never changes, so a cached image would still
            // show the old file.
            SettingsActivity.evictImageCache(this, destPath)
            launcherDatabase.getSettingsDao()
                .setBackgroundPath(destPath.toString())
        }
    } catch (e: IOException) {
        // A failed copy is logged; the stored background path is left as it was
        AppLog.e(e)
    }
}
