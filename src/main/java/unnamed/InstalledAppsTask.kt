package unnamed

import androidx.lifecycle.LiveData

/** The installed_apps table: every app the launcher lists, and the favourites row's order. */
interface InstalledAppsTask {
    /** Installed apps not marked deleted, by name. */
    fun getAll(): LiveData<List<LauncherApp>>

    /** Favourite apps by position, then id. */
    fun getFavorites(): List<LauncherApp>

    /** Adds the apps, or updates the stored ones by package name, keeping favourite mark and place. */
    fun insertOrUpdate(apps: List<LauncherApp>)

    /** Marks or unmarks a favourite; a new favourite goes to the end of the row. */
    fun setFavorite(packageName: String, favorite: Boolean)

    fun updatePosition(position: Int, packageName: String)

    /** Marks the listed apps whose package is not among the installed ones as deleted at the given time. */
    fun markRemoved(installedPackages: List<String>, deletedAt: Long)
}
