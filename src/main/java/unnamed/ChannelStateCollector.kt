package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * CollectFlowCoroutine's name for the live TV page's merged collector (ChannelCollector): it takes the
 * page and a kind as kinds 0 and 2 do; kind 1 is the player's state changes.
 */
typealias ChannelStateCollector = ChannelCollector

/** The player's states as the live TV page follows them (its state subject, the current state first). */
fun Player.channelStates(): Flow<PlayerStateInfo> = events()

/** [states] without repeats: a state goes on only when it differs from the one before. */
fun <T> distinctChannels(states: Flow<T>): Flow<T> = states.distinctUntilChanged()
