/*
 * Collects remote commands, answers each one through the app service and shows its message on the
 * main thread. Every command waits ten seconds first, and a command without a message gets a
 * failure response and shows nothing.
 */
package unnamed

import android.content.Context

import com.quatetia.getbuzz.core.grpc.impl.AppService
import com.quatetia.getbuzz.core.grpc.impl.IAppService
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AppMessageHandler(
    private val sessionHolder: AppService,
    private val context: Context
) : FlowCollector<RemoteCommand> {

    private companion object {
        private const val DEFAULT_DELAY_SECONDS = 10
    }

    override suspend fun emit(value: RemoteCommand) {
        handleMessage(value)
    }

    suspend fun handleMessage(
        command: RemoteCommand
    ) {
        // The wait comes before any check, so a malformed command is also answered only after ten
        // seconds.
        delay(DEFAULT_DELAY_SECONDS.seconds)

        // A null payload and a payload with no message both take the failure branch.
        val message = command.payload()?.message()
        if (message == null) {
            val session = sessionHolder.appServiceClient.get()
            val appService: IAppService = (session as AppServiceClientImpl).appService.get()

            appService.sendCommandResponse(
                command.commandId(),
                "Wrong command or message not set",
                false
            )
            return
        }

        val session = sessionHolder.appServiceClient.get()
        val appService: IAppService = (session as AppServiceClientImpl).appService.get()

        // Success is reported before the message is shown, so the response does not wait on the
        // display step.
        appService.sendCommandResponse(command.commandId(), "", true)

        withContext(
            Dispatchers.Main,
            ShowAppMessageLambda(context, AppMessageArgs(message))
        )
    }
}
