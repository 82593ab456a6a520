/*
 * Applies the suspend transform to one value per call and emits the result to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformCollector<T1, T2>(private val transform: suspend (T1) -> T2) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<T2>,
        value: T1
    ) {
        // Emits the transformed value downstream
        flowCollector.emit(transform(value))
    }
}
