package unnamed

import android.content.pm.PackageInfo

/**
 * One transaction of a package reload: writes the new and changed apps, then marks the apps whose
 * packages are no longer installed as removed.
 */
class PackageUpdate(
    private val dao: InstalledAppsTask,
    private val owner: LauncherAppRepository,
    private val changed: List<LauncherApp>,
    private val installed: List<PackageInfo>,
) : Runnable {
    override fun run() {
        if (changed.isNotEmpty()) {
            dao.insertOrUpdate(changed)
        }
        dao.markRemoved(installed.map { it.packageName }, System.currentTimeMillis())
    }
}
