package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.Flow

/** Collects the flow and passes each value to the live data scope. */
class LiveDataCollector<T>(private val flow: Flow<T>) {
    /**
     * Suspends until the flow completes, passing each value to liveDataScope.
     */
    suspend operator fun invoke(liveDataScope: LiveDataScope<T>) {
        flow.collect { liveDataScope.emit(it) }
    }
}
