package unnamed

/**
 * An app as the launcher's app lists show it: its kind (an app, or a tile such as "add favourite"),
 * name, package, version, icon and banner, favourite mark and place in the favourites row.
 */
data class AppInfo(
    val appType: AppType,
    val isFavorite: Boolean = false,
    val label: String,
    @JvmField val packageName: String,
    val versionName: String?,
    val versionCode: Long,
    val icon: AppImage? = null,
    val banner: AppImage? = null,
    val flags: Int = 0,
    val position: Int = 0
)
