package unnamed

/** One app feature as the maker's service sets it: its key name, the raw status number, on or off. */
data class AppFeatureConfig(val name: String, val status: Int, val enabled: Boolean)
