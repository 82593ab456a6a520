/*
 * Forwards each emitted channel request to the repository's channel source and then saves it
 * through the channel repository.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector for EPG data synchronization
 */
internal class EpgCollector(private val repository: EpgSyncRepository) : FlowCollector<ChannelRequest2> {

    override suspend fun emit(value: ChannelRequest2) {
        repository.channelSource.send(value)
        repository.channelRepository.save(value)
    }
}
