/*
 * Wraps a SingleObserver and checks each incoming call against the Single protocol: null
 * arguments, a missing or repeated onSubscribe, and a terminal event after the first. Each breach
 * is passed to the ViolationHandler instead of being thrown, and the call otherwise goes on as
 * usual. The done flag lets at most one terminal event reach the downstream, and disposal is
 * delegated to the upstream Disposable stored by onSubscribe.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ErrorReportingSingleObserver implements SingleObserver, Disposable {
    public final SingleObserver downstream;
    /**
     * Set by the first onSuccess or onError; any later terminal call is reported and not
     * forwarded.
     */
    public boolean done;
    public Disposable upstream;
    public final ViolationHandler errorHandler;

    public ErrorReportingSingleObserver(final SingleObserver downstream, final ViolationHandler errorHandler) {
        this.downstream = downstream;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        if (disposable == null) {
            this.errorHandler.accept(new NullDisposableError());
        }
        if (this.upstream != null) {
            this.errorHandler.accept(new DuplicateSubscriptionError());
        }
        this.upstream = disposable;
        // Hands the downstream this wrapper, not the raw upstream, so the downstream's dispose and
        // isDisposed calls pass through the methods below.
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onSuccess(final Object o) {
        if (o == null) {
            this.errorHandler.accept(new NullSuccessValueError());
        }
        if (this.upstream == null) {
            this.errorHandler.accept(new MissingSubscriptionError());
        }
        if (this.done) {
            this.errorHandler.accept(new AlreadyTerminatedError());
        }
        else {
            this.done = true;
            this.downstream.onSuccess(o);
        }
    }

    @Override
    public final void onError(final Throwable t) {
        if (t == null) {
            this.errorHandler.accept(new SerializedError());
        }
        if (this.upstream == null) {
            this.errorHandler.accept(new MissingSubscriptionError(t));
        }
        if (this.done) {
            // A second terminal error goes to the handler wrapped instead of being delivered,
            // since the downstream has already terminated.
            this.errorHandler.accept(new WrappedException(t));
        }
        else {
            this.done = true;
            this.downstream.onError(t);
        }
    }

    @Override
    public final void dispose() {
        // Needs onSubscribe to have run first; upstream stays null until then.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
