package unnamed

import android.app.Activity
import android.content.Intent
import com.obretix.mygicaiptv.activity.ServerMessageActivity
import io.grpc.CallOptions
import io.grpc.stub.ClientCalls
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.minutes

/**
 * Shows the messages the maker's service has for this device (Session.messages) over the activity
 * in front: the main screen and the launcher hand themselves over (attach, register, handle) when
 * they start. The first hand-over starts the check, now and then every CHECK_INTERVAL; each message
 * opens ServerMessageActivity. A failed check is logged and tried again at the next one.
 */
class ServerMessagesHandler(private val rpcManagerLazy: Lazy<IBuzzRpcManager>) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @Volatile private var activity = WeakReference<Activity>(null)
    private var checks: Job? = null

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
        if (checks == null) {
            checks = scope.launch {
                while (true) {
                    check()
                    delay(CHECK_INTERVAL)
                }
            }
        }
    }

    fun register(activity: Activity) = attach(activity)

    fun handle(activity: Activity) = attach(activity)

    /** Asks the service for the device's messages and shows each; returns how many were shown. */
    suspend fun check(): Int {
        val messages = try {
            withContext(Dispatchers.IO) { fetch() }
        } catch (e: Exception) {
            Log2.logger.tag("[rpc:server-messages]")
            Log2.e(e, "Cannot load server messages")
            return 0
        }
        val host = activity.get() ?: return 0
        for (message in messages) {
            host.startActivity(
                Intent(host, ServerMessageActivity::class.java).putExtra("args", ServerMessageArgs(message.text))
            )
        }
        return messages.size
    }

    private fun fetch(): List<ServerMessage> {
        val rpcManager = rpcManagerLazy.get()
        val channel = rpcManager.channel ?: return emptyList()
        val request = MessagesRequest.newBuilder().setClientId(rpcManager.clientId).build()
        return ClientCalls.blockingUnaryCall(channel, SessionGrpc.getMessagesMethod(), CallOptions.DEFAULT, request).messagesList
    }

    companion object {
        val CHECK_INTERVAL = 15.minutes
    }
}
