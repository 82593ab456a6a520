package unnamed

import com.valneza.launcher.fragments.AllAppsListFragment

/** The installed apps' rows as the app list shows them (InstalledAppsStore): each as its card, with the repository's package manager. */
class InstalledAppsMapper(private val repository: LauncherAppRepository) : (List<LauncherApp>) -> List<AppInfo> {
    override fun invoke(apps: List<LauncherApp>): List<AppInfo> =
        apps.map { AllAppsListFragment.appInfo(repository, it) }
}
