/*
 * Observable operator that records the downstream observer and wraps it in a DelegatingObserver,
 * which also receives this operator. The public fields disposable and pendingValue start as null.
 * Because the wrapper holds this operator, it can read and write those fields and timeUnit.
 */
package unnamed;

import io.reactivex.rxjava3.core.ObservableOperator;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class DebounceOperator implements ObservableOperator {
    public final TimeUnit timeUnit;

    public Disposable disposable = null;

    public Object pendingValue = null;

    public Observer observer;

    public DebounceOperator(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }

    /** Keeps the downstream observer for the timer's emission and debounces through a DelegatingObserver. */
    @Override
    public Observer apply(Observer observer) {
        this.observer = observer;
        return new DelegatingObserver(this, observer);
    }
}
