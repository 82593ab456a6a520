/*
 * Maps a DelayTask to a Maybe that emits once the task is due, with mode choosing how. Mode 0
 * polls every minute on the computation scheduler and takes the first tick TaskTickCheck accepts.
 * Any other mode arms a single timer for the span until the task's timestamp. Both map the
 * emission through a TaskMapper.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

public final class TaskDelayFunction implements Function {

    public final int mode;

    public final TimeSource2 owner;

    public TaskDelayFunction(TimeSource2 timeSource2, int mode) {
        this.mode = mode;
        this.owner = timeSource2;
    }

    public final Maybe createDelay(DelayTask delayTask) {
        int mode = this.mode;
        TimeSource2 timeSource2 = this.owner;
        switch (mode) {
            case 0: {
                Intrinsics2.checkNotNullParameter(delayTask, "task");
                timeSource2.getClass();
                // The first tick comes at once and then once per minute; ticks go on until one
                // passes the filter, and firstElement ends the stream there.
                Maybe maybe = Observable.interval(0L, 1L, TimeUnit.MINUTES, Schedulers.computation())
                        .filter(new TaskTickCheck(timeSource2, delayTask))
                        .map(new TaskMapper(delayTask, 1))
                        .firstElement();
                Intrinsics2.checkNotNullExpressionValue(maybe, "private fun waitUntilAMi\u2026    .firstElement()\n    }");
                return maybe;
            }
            default: {
                Intrinsics2.checkNotNullParameter(delayTask, "task");
                timeSource2.getClass();

                // The span runs from now to the task timestamp. Only type 1 tasks with a
                // non-negative span wait; others fire at once. A timestamp 3 s ahead gives 3000 ms.
                Duration duration = Duration.between(Instant.now(), delayTask.getTimestamp());
                long j = 0L;
                if (delayTask.getType() == 1 && !duration.isNegative()) {
                    j = duration.toMillis();
                }
                Log2.log.getClass();

                return Maybe.timer(j, TimeUnit.MILLISECONDS, Schedulers.computation()).map(new TaskMapper(delayTask, 0));
            }
        }
    }

    /**
     * Both branches call createDelay, which switches on mode itself; obj must be a DelayTask or
     * the cast throws.
     */
    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                return createDelay((DelayTask) obj);
            default:
                return createDelay((DelayTask) obj);
        }
    }
}
