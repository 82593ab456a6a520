package unnamed

import android.content.Context
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.rx3.asFlow
import kotlin.coroutines.Continuation

/*
 * Written (in no first-commit file): the pieces of the restart flow that RestartCallbackSetup runs over the
 * player's states: the states as a flow, the ones asking for the stream again, each as the error to restart
 * from, and the restart itself after the attempt delay.
 */

/** The player's error that asks for its stream again (the state it reported). */
class PlayerException(val state: PlayerStateInfo) : Exception("Playback restart requested: $state")

/** The player's states, as its restart flow reads them. */
fun Player.playbackEvents(): Observable<PlayerStateInfo> = getStateSubject()

fun <T : Any> toEventFlow(events: Observable<T>): Flow<T> = events.asFlow()

/** The events of [source] that [predicate] passes (kotlinx's filter); [kind] numbers the operator. */
class TransformedEventFlow<T>(
    private val source: Flow<T>,
    private val predicate: suspend (T) -> Boolean,
    val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        source.collect { if (predicate(it)) collector.emit(it) }
}

/** Each event of [source] as [transform] makes it (kotlinx's map); [kind] numbers the operator. */
class MappedEventFlow<T, R>(
    private val source: Flow<T>,
    private val transform: (T) -> R,
    val kind: Int,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) =
        source.collect { collector.emit(transform(it)) }
}

/** Passes the states in which the player asks for its stream again. */
@Suppress("UNUSED_PARAMETER")
fun RestartEventCheck(c: Continuation<*>?): suspend (PlayerStateInfo) -> Boolean =
    { it.state == PlayerState.RESTART_REQUESTED }

object RestartEventMapper : (PlayerStateInfo) -> PlayerException {
    override fun invoke(state: PlayerStateInfo) = PlayerException(state)
}

/** Each restart asked for runs [callback] after [attemptDelay] milliseconds. */
class RestartAttemptCollector(
    private val attemptDelay: Long,
    private val context: Context,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val callback: (PlayerException) -> Unit,
) : FlowCollector<PlayerException> {
    override suspend fun emit(value: PlayerException) {
        delay(attemptDelay)
        callback(value)
    }
}
