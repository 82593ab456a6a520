package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Written (no first-commit file holds it): the state of ReminderListCollector's collectReminders between its suspensions. */
public final class ReminderListContinuation extends ContinuationImpl {
    final ReminderListCollector collector;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;

    public ReminderListContinuation(ReminderListCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of label so collectReminders sees a resumption with this result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectReminders(null, this);
    }
}
