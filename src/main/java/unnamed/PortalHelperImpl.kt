package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.EnumSet

/**
 * The [PortalHelper] the injector hands the screens; the first commit has none. A connection
 * is signed in through [ApiManager.ensureApi] on IO (a failure is answered as the [PortalError] of its
 * exception and the connection's id); pages open on the TV screen as the launcher's buttons open them.
 */
class PortalHelperImpl(
    private val apiManager: ApiManager,
    val playerLazy: Lazy<Player>,
    val activityTracker: Any,
) : PortalHelper {

    /** The connection in use (PortalCloseAndNotifyJob's `apiResolver`). */
    val apiResolver: ApiResolver get() = apiManager

    @Suppress("UNCHECKED_CAST")
    private fun <T> suspendCall(function: Function2<Any?, Any?, Any?>): suspend (T) -> Unit =
        function as suspend (T) -> Unit

    override suspend fun ensureConnected(
        context: Context,
        closeActivities: Boolean,
        onReady: suspend () -> Unit,
        onError: Function2<Any?, Any?, Any?>,
    ) = PortalCloseAndNotifyJob(this, closeActivities, context, { onReady() }, suspendCall(onError)).run()

    override suspend fun retryWithFlags(
        context: Context,
        flags: EnumSet<PortalHelper.ConnectionFlags>,
        onError: Function2<Any?, Any?, Any?>,
        onSuccess: Function2<Any?, Any?, Any?>,
    ) = SuccessResult(apiManager.currentPortalIdOrNull ?: 0L).connectLastPortal(context, this, flags, suspendCall(onError), suspendCall(onSuccess))

    private fun launch(activity: Context, block: suspend () -> Unit) {
        val scope = (activity as? LifecycleOwner)?.lifecycleScope ?: GlobalScope
        scope.launch { block() }
    }

    override fun connect(
        activity: Context,
        portalId: Long,
        flags: EnumSet<PortalHelper.ConnectionFlags>,
        onConnected: suspend () -> Unit,
        onFailure: suspend (PortalError) -> Unit,
    ) = launch(activity) {
        val failure = try {
            withContext(Dispatchers.IO) { apiManager.ensureApi(portalId) }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        if (failure == null) onConnected() else onFailure(PortalError(failure, portalId))
    }

    override fun open(activity: Activity, page: Int) {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(activity, "com.obretix.mygicaiptv.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (page != 0) {
            intent.putExtra("page", page).putExtra("force-page", true)
        }
        activity.startActivity(intent)
    }

    override fun refreshConnection(
        activity: Activity,
        disconnect: Boolean,
        onDone: suspend () -> Unit,
        onFailure: suspend (Throwable) -> Unit,
    ) = launch(activity) {
        val failure = try {
            if (disconnect) withContext(Dispatchers.IO) { (apiManager.apiOrNull as? BaseApiManager)?.resetConnection() }
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        if (failure == null) onDone() else onFailure(failure)
    }
}
