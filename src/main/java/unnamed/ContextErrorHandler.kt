/*
 * Makes sure the portal connection is up for the context, then retries with the launch flags;
 * onError goes both to the connection step and to the retry.
 */
package unnamed

import android.content.Context
import java.util.EnumSet

private suspend fun ContextErrorHandler(
    context: Context,
    localeProvider: PortalHelper,
    flags: EnumSet<LaunchFlag>,
    onError: Function2<Any?, Any?, Any?>,
    onSuccess: Function2<Any?, Any?, Any?>,
) {
    localeProvider.ensureConnected(
        context,
        true,
        { localeProvider.retryWithFlags(context, flags, onError, onSuccess) },
        onError,
    )
}
