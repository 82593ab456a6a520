/*
 * Wraps an RxJava Observer and checks each signal against the Observable protocol. A null value or
 * error, a signal before onSubscribe, a second onSubscribe, or a signal after termination is
 * reported to onViolation. After a null or missing-subscription report the signal is still
 * forwarded; only signals arriving after done are dropped. dispose and isDisposed go straight to
 * upstream, so onSubscribe must have run first.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ViolationGuardObserver implements Observer, Disposable {
    /**
     * Set by the first onComplete or onError; after that, onNext, onComplete and onError are
     * reported and no longer forwarded.
     */
    public boolean done;
    public final Observer downstream;
    public final ViolationHandler onViolation;
    public Disposable upstream;

    @Override
    public final void dispose() {
        // Upstream is only assigned in onSubscribe, so calling this earlier throws
        // NullPointerException.
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        Disposable disposable = this.upstream;
        ViolationHandler handler = this.onViolation;
        if (disposable == null) {
            // The missing subscription is reported, yet completion still goes ahead below.
            handler.accept(new OnSubscribeNotCalledException());
        }
        if (this.done) {
            handler.accept(new WrappedException());
        } else {
            // done is set before forwarding, so any signal the downstream triggers during
            // onComplete counts as coming after termination.
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        ViolationHandler handler = this.onViolation;
        if (th == null) {
            // The null error is reported, and th is still forwarded below.
            handler.accept(new SerializedError());
        }
        if (this.upstream == null) {
            handler.accept(new OnSubscribeNotCalledException(th));
        }
        if (this.done) {
            handler.accept(new WrappedException(th));
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        ViolationHandler handler = this.onViolation;
        if (obj == null) {
            // The null value is reported, and obj is still passed downstream unless done is set.
            handler.accept(new SerializableRecord());
        }
        if (this.upstream == null) {
            handler.accept(new OnSubscribeNotCalledException());
        }
        if (this.done) {
            handler.accept(new OnNextAfterTerminationException());
        } else {
            this.downstream.onNext(obj);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        ViolationHandler handler = this.onViolation;
        if (disposable == null) {
            handler.accept(new NullOnSubscribeParameterException());
        }
        // A second call is reported, and its disposable then replaces the earlier upstream.
        if (this.upstream != null) {
            handler.accept(new MultipleOnSubscribeCallsException());
        }
        this.upstream = disposable;
        // Passing this rather than upstream makes downstream dispose calls go through this
        // wrapper.
        this.downstream.onSubscribe(this);
    }

    public ViolationGuardObserver(Observer downstream, ViolationHandler onViolation) {
        this.downstream = downstream;
        this.onViolation = onViolation;
    }
}
