package unnamed

/** What a backup writes: the settings or not, and which of the servers (indices into the list). */
data class BackupOptions(val includeSettings: Boolean, val selectedServerIndices: Set<Int>)
