/*
 * Refreshes the launcher's stored app list from the package manager: each installed package not
 * listed in owner.packageNames is recorded in a new cache map, and only packages whose version,
 * icon or banner differ from the previous cache are converted to launcher apps. The new map then
 * replaces the cache and a database transaction applies the changes, unless the package list came
 * back empty.
 */
package unnamed

import android.os.DeadSystemException
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList
import java.util.HashMap

internal class InstalledPackagesLoader(
    private val owner: LauncherAppRepository
) : suspend CoroutineScope.() -> Unit {
    /**
     * Lets the loader be passed directly as a coroutine block; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Unit {
        val packageDao = owner.database.getInstalledAppDao()
        val map = HashMap<String, PackageData>()
        val appList = ArrayList<LauncherApp>()

        val packageManager = owner.packageManager

        try {
            val packs = packageManager.getInstalledPackages(0)
            for (pack in packs) {
                if (owner.packageNames.contains(pack.packageName)) {
                    continue
                }

                map[pack.packageName] = PackageData(
                    pack.versionCode,
                    pack.applicationInfo?.icon ?: 0,
                    pack.applicationInfo?.banner ?: 0,
                    pack.packageName
                )

                val prevPack = owner.cache[pack.packageName]
                val prevDataEq = prevPack != null &&
                        pack.versionCode == prevPack.version &&
                        (pack.applicationInfo?.icon ?: 0) == prevPack.icon &&
                        (pack.applicationInfo?.banner ?: 0) == prevPack.banner

                // unchanged since the last update
                if (prevDataEq) {
                    continue
                }

                LauncherAppRepository.toLauncherApp(owner, packageManager, pack)?.let(appList::add)
            }

            // An empty list is treated as a failed query, so the cache and database are left
            // untouched rather than cleared.
            if (packs.isNotEmpty()) {
                owner.cache = map
                owner.database.runInTransaction(
                    PackageUpdate(packageDao, owner, appList, packs)
                )
            } else {
                Log2.tree.warn("Cannot update package list, because it's empty")
            }
        } catch (e: DeadSystemException) {
            // the system server is gone, the package list is left as it is
        }
    }
}
