package unnamed

/** One row of installed_apps: an app the launcher can start, its favourite mark and place. */
data class LauncherApp(
    val id: Long,
    val packageName: String,
    val appName: String?,
    val versionCode: Int,
    val versionName: String?,
    val icon: Int,
    val banner: Int,
    val flags: Int,
    val isFavorite: Boolean,
    val position: Int,
    val deletedAt: Long
)
