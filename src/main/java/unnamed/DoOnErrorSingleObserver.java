/*
 * Wraps a SingleObserver so that each error first goes to a side-effect handler and is then
 * forwarded; success values pass straight to downstream, and disposal goes straight to upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class DoOnErrorSingleObserver implements SingleObserver, Disposable {
    public final SingleObserver downstream;
    public final CompositeTracker errorHandler;
    public Disposable upstream;

    public DoOnErrorSingleObserver(SingleObserver a, CompositeTracker d) {
        this.downstream = a;
        this.errorHandler = d;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        // The handler runs before downstream sees the error, so any effect it has is in place by
        // the time downstream reacts.
        this.errorHandler.accept(th);
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription and disposes the new one, so downstream gets
        // onSubscribe only once, with this wrapper as its Disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
