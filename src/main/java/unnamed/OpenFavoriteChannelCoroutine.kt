package unnamed

import com.valneza.launcher.fragments.FavoriteChannelsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On a new connection (SuspendDispatcher kind 2): the launcher's favourites row shows that connection's favourites. */
class OpenFavoriteChannelCoroutine(
    private val fragment: FavoriteChannelsFragment,
    private val portalId: Long,
    @Suppress("UNUSED_PARAMETER") viewModel: FavoriteChannelsListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadFavorites(scope, fragment.binding.channelsList, portalId)
}
