package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Written (in no file): the consumer DelegatingObserver subscribes to each debounce timer. Kind 0,
 * the only kind the first commit makes: when the timer fires, the newest pending value of the
 * DebounceOperator goes to its downstream observer.
 */
public final class DebounceTickConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public DebounceTickConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object tick) {
        DebounceOperator operator = (DebounceOperator) target;
        Object value = operator.pendingValue;
        if (value != null) {
            operator.pendingValue = null;
            operator.observer.onNext(value);
        }
    }
}
