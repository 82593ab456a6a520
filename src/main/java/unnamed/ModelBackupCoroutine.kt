package unnamed

/**
 * Creates a backup of the model and passes it on with [Action.BACKUP].
 *
 * [onProgressChanged] receives the progress of the backup.
 */
suspend fun BackupController.modelBackup(onProgressChanged: (Int, Int) -> Unit) {
    // The cast throws if backupStore is not a PortalBackupManager.
    backupModel = (backupStore as PortalBackupManager).backupModel(onProgressChanged)
    syncServers(backupModel, Action.BACKUP)
}
