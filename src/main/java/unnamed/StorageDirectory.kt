package unnamed

/**
 * A storage folder chosen in the settings (timeshift cache, downloads). The settings row stores
 * [path]; an empty or null path means none was chosen.
 */
data class StorageDirectory(val path: String?)
