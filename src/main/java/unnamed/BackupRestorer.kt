/*
 * Restores a backup on the backup manager's own dispatcher and reports progress through the
 * callback, then runs the finish job on the main thread. A BackupException is logged and passed to
 * uploadBackup with the RESTORE action, and the finish job is then skipped.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores the backup.
 *
 * No-op if no backup options are set.
 */
suspend fun BackupController.restoreBackup(
    onProgressChanged: suspend (BackupProgress) -> Unit
) {
    if (backupOptions == null) return
    Log2.d("Restore backup with ${getBackupOptions()}")

    try {
        val backupManager = backupManager as PortalBackupManager
        val backupModel = this.backupModel
        val params = getBackupOptions()
        withContext(backupManager.dispatcher) {
            // The last argument counts the items to restore: one for settings when included, plus
            // one per selected server. For example, settings with 3 servers gives 4.
            backupManager.restoreBackup(
                params,
                backupModel,
                onProgressChanged,
                (if (params.includeSettings) 1 else 0) + params.selectedServerIndices.size
            )
        }

        val options = getBackupOptions()
        withContext(Dispatchers.Main) {
            BackupFinishedJob(this@restoreBackup, options).run()
        }

    } catch (e: BackupException) {
        Log2.e(e, "Cannot restore backup")
        uploadBackup(e, BackupAction.RESTORE)
    }
}
