package unnamed

import kotlinx.coroutines.flow.filter

class ObserveSettingsCoroutine(
    private val epgList: EpgCurrentListModel
) {

    suspend operator fun invoke() {
        // Suspends collecting loader updates until the flow ends or is cancelled.
        // A new guide reloads the programmes of the channel the list shows.
        epgList.loader.updates.filter { it == EpgEvent.EPG_UPDATED }
            .collect { epgList.channel?.let { epgList.loadChannelEpg(it) } }
    }

}
