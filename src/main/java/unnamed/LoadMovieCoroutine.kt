package unnamed

import android.content.Context

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.databind.exc.MismatchedInputException

import java.util.EnumSet
import java.util.concurrent.CancellationException

/**
 * onSuccess runs only after ensureApi returns status 21; every caught exception reaches onError,
 * then reportFailure.
 */
internal suspend fun LoadingOverlayHost.loadMovie(
    id: Long,
    context: Context,
    flags: EnumSet<LoadFlag>,
    onSuccess: suspend () -> Unit,
    onError: suspend (PortalError) -> Unit,
) {
    try {
        val result = apiRepository.ensureApi(id)
        // Loading only goes on for a result with status 21.
        if (result == null || result.status != 21) return
        val api = apiRepository.activeApi
        // With no active api, reload is skipped but onSuccess still runs.
        if (api != null) {
            apiRepository.reload(api, flags)
        }
        onSuccess()
        return
    } catch (e: CancellationException) {
        // Cancellation is rethrown; the failure handling below does not run.
        throw e
    } catch (px: ApiException) {
        onError(createErrorResult(px, id))
    } catch (e: JsonParseException) {
        onError(createErrorResult(e, id))
    } catch (e: MismatchedInputException) {
        onError(createErrorResult(e, id))
    } catch (e: Throwable) {
        onError(createErrorResult(e, id))
    }
    // Reached after onError, never after cancellation, success or an early return.
    reportFailure(context, false, {}, {})
}
