/*
 * Restores a backup in two steps: settings first, when requested, reporting progress once, then
 * each selected server through a progress tracker. The tracker counts from an offset past any
 * non-server items. With no servers in the backup, only a log line is written.
 */
package unnamed

// Restores the settings when requested and reports it, then restores the selected servers.
internal suspend fun PortalBackupManager.restoreBackup(
    config: BackupOptions,
    backup: BackupData,
    onProgressChanged: suspend (BackupProgress) -> Unit,
    totalItems: Int
) {
    if (config.includeSettings) {
        applySettings(backup.settings)
        onProgressChanged(BackupProgress(ProgressMath.percent(totalItems, 0), BackupStage.SETTINGS, BackupStatus.WORKING))
    }
    // With 5 total items and 4 selected servers, the offset is 1.
    val offset = totalItems - config.selectedServerIndices.size
    val servers = backup.servers
    if (servers != null) {
        forEachSelectedServer(servers, config.selectedServerIndices, ServerRestoreProgress(onProgressChanged, totalItems, offset, null))
    } else {
        AppLog.logger.log("Requested servers restoring, but no servers were found")
    }
}
