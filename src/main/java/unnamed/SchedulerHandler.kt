package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier

/**
 * The application's RxJava scheduler hooks. Kind 3 is the schedule hook: the task, passed through [function],
 * runs with whatever it throws handed to [handler] (and thrown on). Kinds 0, 1, 2 and 6 are the single, IO,
 * computation and new-thread scheduler init hooks: the default scheduler from its supplier, passed through
 * [function]; a supplier that fails goes to [handler] too.
 */
class SchedulerHandler<T : Any>(
    private val function: Function<Any, Any>,
    private val handler: Consumer<Throwable>,
    private val kind: Int
) : Function<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): T {
        if (kind == 3) {
            val task = function.apply(value as Runnable) as Runnable
            return Runnable {
                try {
                    task.run()
                } catch (t: Throwable) {
                    handler.accept(t)
                    throw t
                }
            } as T
        }
        val scheduler = try {
            requireNotNull((value as Supplier<Scheduler>).get()) { "Scheduler Supplier result can't be null" }
        } catch (t: Throwable) {
            handler.accept(t)
            throw t
        }
        return function.apply(scheduler) as T
    }
}
