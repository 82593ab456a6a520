package unnamed

/**
 * The app configuration the boot receiver is given: the package and activity class that the
 * "com.quatetia.START_ACTIVITY" broadcast asks the launcher to open at boot.
 */
class TargetAppConfig(val packageName: String, val className: String) : Tagged2
