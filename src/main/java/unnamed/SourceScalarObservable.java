/*
 * Observable that forwards each subscription to a wrapped source through a ScalarSubscriber. All
 * subscribers share one SubscriptionTracker, and get() reads the source's scalar value.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.operators.ScalarSupplier;

final class SourceScalarObservable<T> extends Observable<T> implements ScalarSupplier<T> {

    public final ObservableSource<T> source;
    public final SubscriptionTracker tracker;

    public SourceScalarObservable(ObservableSource<T> source) {
        this.source = source;
        tracker = new SubscriptionTracker();
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        ScalarSubscriber subscriber = new ScalarSubscriber(s, tracker);
        source.subscribe(subscriber);
    }

    @Override
    public final T get() {
        // The source must itself be a ScalarSupplier, otherwise this cast throws
        // ClassCastException.
        return ((ScalarSupplier<T>) source).get();
    }
}
