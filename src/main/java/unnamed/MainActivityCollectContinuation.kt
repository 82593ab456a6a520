package unnamed

import com.obretix.mygicaiptv.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the portal repository's collect(player) runs.
 */
internal suspend fun runMainActivityCollect(activity: MainActivity) {
    val portalProvider = activity.portalRepositoryLazy.get() as PortalRepositoryImpl
    val player = activity.player
    portalProvider.collect(player)
}

/** A disabled connection's portal collect, run to its end before playback stops (SwitchConsumer kind 22). */
class MainActivityPortalCollector(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runMainActivityCollect(activity)
}
