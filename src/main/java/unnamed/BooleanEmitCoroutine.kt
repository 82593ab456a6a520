/*
 * Emits a single true value to the receiving flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public suspend inline fun FlowCollector<Boolean>.emitTrue() {
    this.emit(true);
}
