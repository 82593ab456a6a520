package unnamed

import java.util.Optional
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The host of FeatureSupportCheckCoroutine: the app's configuration (an AppConfigurationManager) and the ApiManager. */
interface FeatureCheckHost {
    val appConfigurationManagerLazy: Lazy<*>

    fun apiManager(): Any
}

typealias AppConfigurationManagerImpl = AppConfigurationManager

typealias PortalFeature = DeviceFeature

/** Whether the app's configuration switches [feature] on. */
fun AppConfigurationManager.isFeatureEnabled(feature: PortalFeature): Boolean = isEnabled(feature)

/** The API of the connection in use, whose features FeatureSupportCheckCoroutine asks about; empty without one. */
fun ApiManager.portalSupportFeatures(): Optional<MovieRepository2> = getOptionalApi()

/** Whether the connection's API (a MovieRepository2) supports [feature]. */
class PortalFeatureCheck(private val feature: PortalFeature) : (Any?) -> Boolean {
    override fun invoke(api: Any?): Boolean = (api as MovieRepository2).supportsFeature(feature)
}

/** Runs the callback in the coroutine's context. */
class CallbackCoroutine(private val callback: Runnable, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.run()
}
