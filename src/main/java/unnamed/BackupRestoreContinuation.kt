package unnamed

// Restores the settings when requested and reports it, then restores the selected servers.
internal suspend fun PortalBackupManager.restoreBackup(
    config: RestoreConfig,
    backup: BackupFile,
    onProgressChanged: suspend (BackupProgress) -> Unit,
    totalItems: Int
) {
    if (config.includeSettings) {
        restoreSettings(backup.settings)
        onProgressChanged(BackupProgress(ProgressUtils.calculate(totalItems, 0), BackupStage.SETTINGS, BackupStatus.WORKING))
    }
    // Servers take the last items of the total. For example, 4 items with 3 selected servers gives
    // offset 1.
    val offset = totalItems - config.selectedServers.size
    val servers = backup.servers
    if (servers != null) {
        restoreServers(servers, config.selectedServers, ServerRestoreProgress(onProgressChanged, totalItems, offset, null))
    } else {
        AppLog.logger.log("Requested servers restoring, but no servers were found")
    }
}
