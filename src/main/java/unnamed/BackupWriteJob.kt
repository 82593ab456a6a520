/*
 * Writes a backup to the URI the controller holds and reports progress through the given callback
 * while the portal backup manager streams the data. It does nothing when the controller has no
 * backup options set. After a successful write it runs BackupFinishedJob on the main thread. A
 * missing file is reported on the main thread through UploadBackupTask, and a BackupException is
 * handed to the controller's uploadBackup.
 */
package unnamed

import java.io.FileNotFoundException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupWriteJob(private val controller: BackupController, private val onProgressChanged: suspend (BackupProgress) -> Unit) {
    suspend fun run() {
        if (controller.backupOptions == null) return
        controller.getBackupOptions()
        try {
            val backupUri = controller.backupUri ?: throw IllegalStateException("Backup URI not set")
            // A null stream from the content resolver ends the job quietly, with no error reported
            // and no finished step.
            val outputStream = controller.activity.contentResolver.openOutputStream(backupUri) ?: return
            // use closes the stream after the write, also when the write throws.
            outputStream.use { stream ->
                val backupStore = controller.backupManager
                val backupModel = controller.backupModel
                val config = controller.getBackupOptions()
                (backupStore as PortalBackupManager).writeBackupToStream(
                    stream,
                    backupModel,
                    config,
                    true,
                    onProgressChanged
                )
                val finishedConfig = controller.getBackupOptions()
                // The finished step runs on the main dispatcher and reads options fetched after
                // the write completed.
                withContext(Dispatchers.Main) {
                    BackupFinishedJob(controller, finishedConfig).run()
                }
            }
        } catch (e: FileNotFoundException) {
            val messages = listOf("File not found")
            withContext(Dispatchers.Main) {
                UploadBackupTask(BackupAction.BACKUP, controller, e, messages, null)(this)
            }
        } catch (e: BackupException) {
            // Unlike the file-not-found case, this path does not switch to the main dispatcher
            // before reporting.
            controller.uploadBackup(e, BackupAction.BACKUP)
        }
    }
}
