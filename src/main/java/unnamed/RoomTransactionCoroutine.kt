/*
 * Runs observeTables with this collector inside coroutineScope, so the call returns only after
 * every child coroutine it starts has finished.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.runInRoomTransaction(
    inTransaction: Boolean,
    db: k19,
    tableNames: Array<String>,
    callable: Callable<Any>
) {
    val collector = this
    coroutineScope {
        observeTables(inTransaction, db, collector, tableNames, callable)
    }
}
