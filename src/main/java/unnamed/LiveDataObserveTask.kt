package unnamed

class LiveDataObserveTask(
    private val liveData: androidx.lifecycle.b,
    private val observer: Observer3
) {
    fun run() {
        liveData.i(observer)
    }
}
