package com.quatetia.getbuzz.core.grpc.impl

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import io.grpc.CallOptions
import io.grpc.stub.ClientCalls
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Duration.Companion.minutes
import unnamed.AppMessageHandler
import unnamed.AppServiceClient
import unnamed.BuzzSessionManager
import unnamed.CommandResponse
import unnamed.IBuzzRpcManager
import unnamed.Lazy
import unnamed.Log2
import unnamed.MessageOnlyFlowCollector
import unnamed.RpcSessionStartCoroutine
import unnamed.SessionGrpc
import unnamed.TokenSuccess

/**
 * The app's connection to its maker's service. start() opens the session and keeps it with the
 * periodic ping (RpcSessionStartCoroutine) for as long as the session lasts; while that runs, start()
 * does nothing. A refused session ends the connection, and the next start() (AppServiceWorker's next
 * run) tries again. While the ping runs, the service's commands are read (appServiceClient, again every
 * COMMANDS_INTERVAL): a message is shown (MessageOnlyFlowCollector, AppMessageHandler).
 */
class AppService(
    private val rpcManagerLazy: Lazy<IBuzzRpcManager>,
    private val sessionManagerLazy: Lazy<IBuzzSessionManager>,
    val appServiceClient: Lazy<AppServiceClient>,
    private val context: Context,
) : IAppService {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var connection: Job? = null

    @Synchronized
    override fun start() {
        if (connection?.isActive == true) return
        connection = scope.launch {
            val manager = sessionManagerLazy.get()
            if (manager.startSession() is TokenSuccess && manager is BuzzSessionManager) {
                RpcSessionStartCoroutine(manager).run(this)
                receiveCommands(manager)
            }
        }
    }

    private suspend fun receiveCommands(manager: BuzzSessionManager) {
        val messages = MessageOnlyFlowCollector(AppMessageHandler(this, context))
        while (manager.pendingRequest?.isActive == true) {
            try {
                appServiceClient.get().commands().collect(messages)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log2.e(e, "Cannot read the service's commands")
            }
            delay(COMMANDS_INTERVAL)
        }
    }

    /** Sends the response in the background; a failure to deliver it is logged. */
    override fun sendCommandResponse(commandId: String, message: String, success: Boolean) {
        scope.launch {
            try {
                val rpcManager = rpcManagerLazy.get()
                val channel = rpcManager.channel ?: throw IllegalStateException("No service address set")
                val response = CommandResponse.newBuilder().setClientId(rpcManager.clientId)
                    .setCommandId(commandId).setMessage(message).setSuccess(success).build()
                ClientCalls.blockingUnaryCall(channel, SessionGrpc.getCommandResponseMethod(), CallOptions.DEFAULT, response)
            } catch (e: Exception) {
                Log2.e(e, "Cannot send the response of command %s", commandId)
            }
        }
    }

    override fun isRootAvailable(): Boolean = SU_PATHS.any { File(it).canExecute() }

    override fun installWithPackageManager(context: Context, apkPath: String) {
        val apk = File(apkPath)
        val installer = context.packageManager.packageInstaller
        val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(sessionId).use { session ->
            apk.inputStream().use { input ->
                session.openWrite(apk.name, 0, apk.length()).use { output ->
                    input.copyTo(output)
                    session.fsync(output)
                }
            }
            val status = PendingIntent.getBroadcast(
                context, sessionId, Intent(ACTION_INSTALL_STATUS).setPackage(context.packageName),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            session.commit(status.intentSender)
        }
    }

    companion object {
        val COMMANDS_INTERVAL = 1.minutes
        const val ACTION_INSTALL_STATUS = "com.softbox.iptv.INSTALL_STATUS"
        private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/vendor/bin/su")
    }
}
