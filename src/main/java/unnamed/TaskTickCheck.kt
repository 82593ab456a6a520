package unnamed

import io.reactivex.rxjava3.functions.Predicate
import java.time.Instant
import java.time.temporal.ChronoUnit

/** A minute's tick of [TaskDelayFunction] passes once the task's time is at most a minute away. */
class TaskTickCheck(private val owner: TimeSource2, private val task: DelayTask) : Predicate<Any> {
    override fun test(tick: Any) = !Instant.now().plus(1, ChronoUnit.MINUTES).isBefore(task.getTimestamp())
}
