package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** BooleanFlowCollector's main-thread step: the channel (a DBChannel) takes the favourite flag. */
class BooleanFlowUpdate(
    private val item: ChannelItem,
    private val isFavorite: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (item as DBChannel).setFavorite(isFavorite)
    }
}
