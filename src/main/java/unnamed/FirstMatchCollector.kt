/*
 * Collects a flow until the first value that passes the predicate, stores that value in the
 * holder, and throws AbortException to stop collection.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class FirstMatchCollector<T1>(private val predicate: suspend (T1) -> Boolean, private val resultHolder: ObjectRef<T1>) :
    FlowCollector<T1> {
    override suspend fun emit(value: T1) {
        if (predicate(value)) {
            resultHolder.element = value
            throw AbortException(this)
        }
    }
}
