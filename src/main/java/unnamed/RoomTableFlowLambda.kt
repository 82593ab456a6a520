/*
 * Turns a query into a flow that re-runs when the watched tables change. Invalidations land in a
 * conflated channel, and a coroutine launched on a database dispatcher runs the callable and sends
 * each result into a rendezvous channel. This collector re-emits every result until the flow is
 * cancelled.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

@Suppress("ConstructorParameterNaming")
class RoomTableFlowLambda(
    private val inTransaction: Boolean,
    private val db: RoomDatabase,
    private val flow: FlowCollector<Any>,
    private val tableNames: Array<String>,
    private val callable: Callable<Any>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val observerChannel = Channel<Unit>(Channel.CONFLATED)
        val observer = TableInvalidationObserver(tableNames, observerChannel)
        // Seeds the channel with one signal before the observer coroutine starts; later signals
        // merge into at most one pending.
        observerChannel.trySend(Unit)
        // An enclosing transaction's dispatcher wins; otherwise inTransaction chooses the
        // transaction or query dispatcher.
        val dispatcher = scope.coroutineContext[TransactionElement.Key]?.transactionDispatcher
            ?: if (inTransaction) {
                db.transactionDispatcher
            } else {
                db.queryDispatcher
            }
        val resultChannel = Channel<Any>()
        scope.launch(dispatcher) {
            TableObserverCoroutine(
                db,
                observer,
                observerChannel,
                callable,
                resultChannel,
            )()
        }
        // Suspends here, forwarding results as they arrive, until the result channel closes or the
        // collector is cancelled.
        flow.emitAll(resultChannel)
    }
}
