/*
 * Wraps a connectable observable so that each subscriber reaches the source through a
 * ViolationGuardObserver built with the shared hook. connect and reset go straight to the wrapped
 * source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

final class ConnectableObserverWrapper<T> extends ConnectableObservable<T> {
    public final ConnectableObservable source;
    public final ViolationHandler hook;

    public ConnectableObserverWrapper(ConnectableObservable source, ViolationHandler hook) {
        this.source = source;
        this.hook = hook;
    }

    @Override
    public final void subscribeActual(Observer downstream) {
        // Each subscription gets its own monitor around the downstream observer, and the source
        // only sees the monitor.
        ViolationGuardObserver monitor = new ViolationGuardObserver(downstream, this.hook);
        this.source.subscribe(monitor);
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        this.source.connect(connection);
    }

    @Override
    public void reset() {
        this.source.reset();
    }
}
