/*
 * Turns a collector of DataStore states into a collector of plain values, so downstream collectors
 * see only successful values, while error and failure states come out of emit as exceptions.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps a DataStore state and forwards its value to [delegate], rethrowing stored failures.
 */
internal class DataStoreCollector(val delegate: FlowCollector<Any?>) : FlowCollector<DataStoreState> {

    override suspend fun emit(state: DataStoreState) {
        // State subtypes not matched here throw UnknownStateException instead of being skipped.
        val value: Any? = when (state) {
            is DataStoreError -> throw state.exception
            is DataStoreFailure -> throw state.exception
            is DataStoreValue -> state.value
            is DataStoreBug -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            else -> throw UnknownStateException()
        }

        delegate.emit(value)
    }
}
