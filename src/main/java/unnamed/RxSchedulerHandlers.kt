package unnamed

import io.reactivex.rxjava3.functions.Consumer

/** The handler the application's scheduler hooks ([SchedulerHandler]) give a task's failure to. */
object RxSchedulerHandlers {
    /** Logs the failure with the thread it ran on. */
    @JvmField
    val handler: Consumer<Throwable> = Consumer { error ->
        Log2.tree.logError(error, "RxJava scheduler task failed [Thread %s]", Thread.currentThread().name)
    }
}
