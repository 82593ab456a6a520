package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier

/**
 * The RxJava hooks installed first, under [RxHookGuard]: each does what RxJava does with no hook set. Kind 0 is
 * the schedule hook (a scheduled task runs as it is); kinds 2, 4, 5 and 6 are the computation, IO, single and
 * new-thread scheduler init hooks (the default scheduler from its supplier).
 */
class TaskContext<T : Any>(private val kind: Int) : Function<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): T = when (kind) {
        0 -> value as Runnable
        else -> requireNotNull((value as Supplier<Scheduler>).get()) { "Scheduler Supplier result can't be null" }
    } as T
}
