package unnamed

import com.quatetia.getbuzz.core.grpc.impl.IAppService
import io.grpc.CallOptions
import io.grpc.stub.ClientCalls
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The app's end of the maker's command stream. */
interface AppServiceClient {
    /** The commands the service has for this device (Session.commands); empty when no service address is set. */
    fun commands(): Flow<RemoteCommand>
}

/** Reads the command stream over the service's channel; [appService] answers the commands (AppMessageHandler). */
class AppServiceClientImpl(
    private val rpcManagerLazy: Lazy<IBuzzRpcManager>,
    val appService: Lazy<IAppService>,
) : AppServiceClient {

    override fun commands(): Flow<RemoteCommand> = flow {
        val rpcManager = rpcManagerLazy.get()
        val channel = rpcManager.channel ?: return@flow
        val request = MessagesRequest.newBuilder().setClientId(rpcManager.clientId).build()
        for (command in ClientCalls.blockingServerStreamingCall(channel, SessionGrpc.getCommandsMethod(), CallOptions.DEFAULT, request)) {
            emit(command)
        }
    }.flowOn(Dispatchers.IO)
}
