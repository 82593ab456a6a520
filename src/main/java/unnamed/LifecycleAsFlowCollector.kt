/*
 * LiveData must be observed and unobserved on the main thread, so both calls go through the main
 * dispatcher, and the function stays suspended in awaitClose until the channel closes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Forwards every value of the LiveData into the channel until it is closed.
internal suspend fun <T> ProducerScope<T>.LifecycleAsFlowCollector(liveData: LiveData<T>) {
    val observer = Observer<T> { trySend(it) }
    withContext(Dispatchers.Main.immediate) {
        liveData.observeForever(observer)
    }
    awaitClose {
        // The awaitClose block is not a suspend context, so the removal is launched onto the main
        // dispatcher.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            liveData.removeObserver(observer)
        }
    }
}
