/*
 * Restores a backup chosen by URI. It opens the URI through the content resolver, parses it as a
 * zipped backup with the bundled schema asset on the backup manager's dispatcher, stores the model
 * on the controller and syncs servers for a restore. A null stream ends the task silently, and a
 * format error goes to uploadBackup instead.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withContext

internal class BackupRestoreTask(
    private val controller: BackupController,
    private val uri: Uri,
    private val onProgressChanged: suspend (BackupProgress) -> Unit
) {

    suspend fun run() {
        val src = controller.activity.contentResolver.openInputStream(uri) ?: return
        src.use {
            try {
                val model  = controller.activity.assets.open("backups/schema.yml").use { assets ->
                    withContext((controller.backupManager as PortalBackupManager).dispatcher) {
                        BackupModelReader(src, assets, { progress -> onProgressChanged(progress) }, true).read()
                    }
                }

                // The model is stored before syncServers, which then reads it back from the
                // controller.
                controller.backupModel = model
                controller.syncServers(
                    controller.backupModel,
                    BackupAction.RESTORE
                )
            } catch (e: BackupFormatException) {
                controller.uploadBackup(e, BackupAction.RESTORE)
            }
        }
    }
}
