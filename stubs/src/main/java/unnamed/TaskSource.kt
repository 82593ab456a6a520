package unnamed

import java.util.concurrent.CountDownLatch

/** Stand-in for play-services' TaskCompletionSource as the crash reporter uses it: a task completed once. */
class TaskSource {
    private val done = CountDownLatch(1)
    @Volatile
    var result: Any? = null
        private set

    fun complete(value: Any?) {
        check(done.count > 0) { "Task is already complete" }
        result = value
        done.countDown()
    }

    fun isComplete(): Boolean = done.count == 0L
}
