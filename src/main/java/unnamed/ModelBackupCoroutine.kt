package unnamed

/**
 * Creates a backup of the model and passes it on with [Action.BACKUP].
 *
 * [onProgressChanged] receives the progress of the backup.
 */
suspend fun BackupController.modelBackup(onProgressChanged: suspend (BackupProgress) -> Unit) {
    // The cast throws if backupManager is not a PortalBackupManager.
    backupModel = (backupManager as PortalBackupManager).backupModel(onProgressChanged)
    syncServers(backupModel, BackupAction.BACKUP)
}
