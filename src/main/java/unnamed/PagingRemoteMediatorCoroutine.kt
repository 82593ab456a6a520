/*
 * Turns trigger events into loaded states sent to a channel.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan

/** Turns every trigger into fresh data and sends the latest result to [producer]. */
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun TriggeredFetcher.produceInto(producer: ProducerScope<Any?>) {
    // The false start event lets scan build a first state without a trigger; filterNotNull drops
    // the null seed, and mapLatest cancels an unfinished load once a newer state arrives.
    trigger.flow
        .onStart { emit(false) }
        .scan(null as Any?) { previous, event -> nextState(previous, event) }
        .filterNotNull()
        .mapLatest { state -> load(state) }
        .collect { producer.send(it) }
}
