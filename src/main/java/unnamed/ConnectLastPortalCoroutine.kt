/*
 * Reconnects to the portal id held by this result through PortalHelper.connect, wrapping
 * onSuccess; ids of zero or less report a "Not connected" PortalError instead.
 */
package unnamed

import android.content.Context
import java.util.EnumSet

suspend fun SuccessResult.connectLastPortal(
    context: Context,
    locale: PortalHelper,
    flags: EnumSet<LaunchFlag>,
    onError: suspend (PortalError) -> Unit,
    onSuccess: suspend (Any?) -> Unit
) {
        val id = this.portalId
        if (id > 0L) {
            locale.connect(context, id, flags,
                { successCallbackContinuation(onSuccess) },
                onError)
        } else {
            onError(PortalError(IllegalStateException("Not connected")))
        }
    }
