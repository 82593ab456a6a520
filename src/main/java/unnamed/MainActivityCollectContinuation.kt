package unnamed

import com.obretix.mygicaiptv.MainActivity

/**
 * Suspends for as long as the portal repository's collect(player) runs.
 */
internal suspend fun runMainActivityCollect(activity: MainActivity) {
    val portalProvider = activity.portalRepositoryLazy.get() as PortalRepositoryImpl
    val player = activity.player
    portalProvider.collect(player)
}
