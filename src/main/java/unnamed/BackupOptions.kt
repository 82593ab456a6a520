package unnamed

/** What a backup writes or restores: the settings or not, and which of the servers (indices into the list). */
data class BackupOptions(val includeSettings: Boolean, val selectedServerIndices: Set<Int>, val type: BackupAction = BackupAction.BACKUP)
