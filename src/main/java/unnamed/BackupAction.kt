package unnamed

/**
 * What the backup screens do. [value] is the "action" argument that opens the storage screen.
 */
enum class BackupAction(val value: String) {
    BACKUP("backup"),
    RESTORE("restore"),
}
