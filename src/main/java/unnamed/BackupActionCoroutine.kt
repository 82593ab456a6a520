/*
 * Picks one of four backup jobs by action type and hands each the hosting BackupActivity's
 * backupHelper. The caller suspends until the job ends. Every branch makes collectBackupProgress,
 * bound to this fragment, the suspend callback the job reports BackupProgress through. The cast on
 * requireActivity() needs the fragment attached to a BackupActivity, or it throws.
 */
package unnamed

import com.quatetia.features.backups.ui.BackupActivity
import com.quatetia.features.backups.ui.FragmentBackupProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentBackupProgress.runBackupAction(
    actionType: ProgressAction,
    arguments: BackupProgressArgs
) {
        // Each action runs its job on the IO dispatcher; its progress goes to the page.
        when (actionType) {
            ProgressAction.BACKUP -> {
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                val callback: suspend (BackupProgress) -> Unit = { FragmentBackupProgress.collectBackupProgress(it, this) }

                // Writing goes through a BackupWriteJob; preparing calls modelBackup on the helper
                // directly.
                withContext(Dispatchers.IO) { BackupWriteJob(backupHelper, callback).run() }
            }

            ProgressAction.PREPARE_BACKUP -> {
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                val callback: suspend (BackupProgress) -> Unit = { FragmentBackupProgress.collectBackupProgress(it, this) }

                withContext(Dispatchers.IO) { backupHelper.modelBackup(callback) }
            }

            ProgressAction.LOADING_BACKUP -> {
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                // Only loading needs a backup URI; a null backupUri throws
                // IllegalArgumentException before any IO work starts.
                val uri = arguments.backupUri ?: throw IllegalArgumentException("Backup file URI not set")
                val callback: suspend (BackupProgress) -> Unit = { FragmentBackupProgress.collectBackupProgress(it, this) }

                withContext(Dispatchers.IO) { BackupRestoreTask(backupHelper, uri, callback).run() }
            }

            ProgressAction.RESTORE -> {
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                val callback: suspend (BackupProgress) -> Unit = { FragmentBackupProgress.collectBackupProgress(it, this) }

                withContext(Dispatchers.IO) { backupHelper.restoreBackup(callback) }
            }

        }
    }
