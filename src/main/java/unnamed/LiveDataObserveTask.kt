/*
 * Attaches the observer forever, so it stays active until it is explicitly removed.
 */
package unnamed

class LiveDataObserveTask(
    private val liveData: androidx.lifecycle.LiveData<Any?>,
    private val observer: androidx.lifecycle.Observer<Any?>
) {
    fun run() {
        liveData.observeForever(observer)
    }
}
