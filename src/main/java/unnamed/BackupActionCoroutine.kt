package unnamed

import com.quatetia.features.backups.ui.BackupActivity
import com.quatetia.features.backups.ui.FragmentBackupProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FragmentBackupProgress.runBackupAction(
    actionType: BackupAction,
    arguments: BackupProgressArgs
) {
        // Each action runs its job on the IO dispatcher, and each gets a callback with its own
        // index from 0 to 3.
        when (actionType) {
            BackupAction.BACKUP -> {
                // requireActivity throws when detached, and the cast requires the host to be a
                // BackupActivity.
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                val callback = BackupProgressCallback(this, 0)

                withContext(Dispatchers.IO, BackupWriteJob(backupHelper, callback))
            }

            BackupAction.PREPARE_BACKUP -> {
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                val callback = BackupProgressCallback(this, 1)

                withContext(Dispatchers.IO, ModelBackupCoroutine(backupHelper, callback))
            }

            BackupAction.LOADING_BACKUP -> {
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                // Loading needs a backup URI, and a missing one fails before any IO work starts.
                val uri = arguments.backupUri ?: throw IllegalArgumentException("Backup file URI not set")
                val callback = BackupProgressCallback(this, 2)

                withContext(Dispatchers.IO, BackupRestoreTask(backupHelper, uri, callback))
            }

            BackupAction.RESTORE -> {
                val backupHelper = (requireActivity() as BackupActivity).backupHelper
                val callback = BackupProgressCallback(this, 3)

                withContext(Dispatchers.IO, BackupRestorer(backupHelper, callback))
            }

            else -> {}
        }
    }
