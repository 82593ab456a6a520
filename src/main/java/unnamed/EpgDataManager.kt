package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The app's EPG store: loads a channel's programmes (from its cache or from the connection's API),
 * finds stored programmes and clears a portal's guide. [EpgLoader] is its implementation.
 */
interface EpgDataManager {
    /** Emits [EpgEvent.EPG_UPDATED] each time the stored guide changes. */
    val updates: SharedFlow<EpgEvent>

    /** Deletes the stored guide of one portal, cancelling the loads under way. */
    suspend fun clearCache(portalId: Long)

    /** The programmes of [request], null when they could not be loaded. */
    suspend fun fetch(request: EpgRequest, ext: String? = null): EpgResult?

    /** One stored programme of a channel by its programme id, null when it is not stored. */
    suspend fun fetchChannelEpg(channelId: Long, ext: String?): ProgramResult?

    /** Loads [request] and hands the outcome to [callback] (result, cancelled or error); [ext] tags the load. */
    suspend fun requestEpg(request: EpgRequest, ext: String?, callback: EpgCallback) {
        fetch(request, ext)?.let(callback::onResult) ?: callback.onCancelled()
    }
}
