package unnamed

/** What the launcher settings screen is opened with: the view to focus once it closes. */
class SettingsScreenRequest(@JvmField val lastViewId: Int)
