/*
 * Wraps a SingleSource that is also a ScalarSupplier. get reads the source's value directly.
 * Subscribing wraps each observer in a DoOnErrorSingleObserver that shares one CompositeTracker.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.operators.ScalarSupplier;

final class ScalarSingleWrapper<T> extends Single<T> implements ScalarSupplier<T> {
    public final CompositeTracker disposables;
    public final SingleSource source;

    public ScalarSingleWrapper(SingleSource singleSource) {
        this.source = singleSource;
        // One tracker is created per wrapper and handed to every subscription.
        this.disposables = new CompositeTracker();
    }

    @Override // io.reactivex.rxjava3.operators.ScalarSupplier, io.reactivex.rxjava3.functions.Supplier
    public final T get() {
        // The cast requires the source to be a ScalarSupplier; any other source throws
        // ClassCastException.
        return (T) ((ScalarSupplier) this.source).get();
    }

    @Override // io.reactivex.rxjava3.core.Single
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new DoOnErrorSingleObserver(singleObserver, this.disposables));
    }
}
