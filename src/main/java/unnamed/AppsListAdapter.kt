package unnamed

import com.valneza.launcher.view.apps.AppListView

/**
 * The apps list's adapter as the app lists' callbacks (AppsListCallback2, AppsListCallback) hand it each new list:
 * the list goes to the app list view (none yet: nothing is shown).
 */
class AppsListAdapter(private val listView: () -> AppListView?) {
    @Suppress("UNCHECKED_CAST")
    fun submitList(apps: List<*>, mode: SortMode) {
        listView()?.setAppList(apps as List<AppInfo>)
    }
}

/** The order a new apps list is shown in: [DEFAULT], as it comes. */
enum class SortMode {
    DEFAULT
}
