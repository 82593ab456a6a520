package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the backup configuration screen with the backup's servers. */
class SyncServersTask(private val controller: BackupController, private val payload: ServersPayload, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.configurationLauncher.launch(payload)
}

/** Opens the result screen with the failure's messages. */
class UploadBackupTask(
    private val action: BackupAction,
    private val controller: BackupController,
    private val e: Throwable,
    private val items: List<String>,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.resultLauncher.launch(BackupFailure(action, BackupErrors(items)))
}

/** Opens the result screen for a finished backup or restore. */
class BackupFinishedJob(private val controller: BackupController, private val options: BackupOptions) {
    fun run() = controller.resultLauncher.launch(
        BackupSuccess(options.type, Triple(options.includeSettings, options.selectedServerIndices.isNotEmpty(), options.selectedServerIndices.isNotEmpty()))
    )
}

suspend fun BackupController.syncServers(model: BackupData, action: BackupAction) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { BackupController.syncServers(this, model, action, it) }
}

suspend fun BackupController.uploadBackup(e: BackupException, action: BackupAction) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { BackupController.uploadBackup(this, e, action, it) }
}
