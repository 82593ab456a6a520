package unnamed

/**
 * The app configuration the boot receiver is given: the package and activity class that the
 * "com.quatetia.START_ACTIVITY" broadcast asks the launcher to open at boot (the side menu opens the
 * same screen); the side menu's pages show its version and build date.
 */
class TargetAppConfig @JvmOverloads constructor(
    val packageName: String,
    val className: String,
    val version: String = "",
    val buildDate: String = "",
) : AppConfiguration
