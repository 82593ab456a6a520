package unnamed

import io.reactivex.rxjava3.functions.Function

/** The end of a wait of [TaskDelayFunction] (kind 0: the timer, 1: the tick) answers the task waited for. */
class TaskMapper(private val task: DelayTask, private val kind: Int) : Function<Any, DelayTask> {
    override fun apply(value: Any) = task
}
