package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The constructor fixes the mode. Mode 0 forwards to a downstream observer and restarts a timer on
 * each value. Mode 1 keeps the first Disposable and hands values to a g58.
 */
public final class DelegatingObserver implements Observer {

    public final int mode;

    public final Object target;

    public final Object source;

    public DelegatingObserver(k58 scope, AtomicReference reference) {
        this.mode = 1;
        this.target = scope;
        this.source = reference;
    }

    public DelegatingObserver(DebounceOperator op, Observer downstream) {
        this.mode = 0;
        this.source = op;
        this.target = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (mode) {
            case 0:
                ((Observer) target).onSubscribe(d);
                return;

            default:
                AtomicReference reference = (AtomicReference) this.source;
                boolean stored;
                while (true) {
                    // Loops until either d is stored or another Disposable is already present. In
                    // the latter case d is disposed, so only one is ever kept.
                    if (reference.compareAndSet(null, d)) {
                        stored = true;
                        break;
                    }
                    if (reference.get() != null) {
                        stored = false;
                        break;
                    }
                }
                if (!stored) {
                    d.dispose();
                }
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        switch (mode) {
            case 0:
                DebounceOperator parent = (DebounceOperator) source;
                parent.pending = value;
                // Each value replaces pending and cancels the running timer, so only the newest
                // value is pending when a 500-unit timer of timeUnit fires.
                Disposable d = parent.upstreamDisposable;
                if (d != null && !d.isDisposed()) {
                    parent.upstreamDisposable.dispose();
                    parent.upstreamDisposable = null;
                }

                parent.upstreamDisposable = Observable.Q(500L, parent.timeUnit).subscribe(new DebounceTickConsumer(parent, 0), new DebounceErrorConsumer(0));
                return;

            default:
                // An InterruptedException from the blocking send is caught and ignored, and the
                // call returns normally.
                try {
                    // The blocking send may throw InterruptedException without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    g58 scope = (g58) this.target;
                    Object result = scope.k(value);
                    if (result instanceof h61) {
                        // Fall back to a blocking send when the immediate send fails
                        Object sendResult = ((i61) p1b.a0(new c71(scope, value, null))).a;
                    }
                } catch (InterruptedException e) {
                }
                return;
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                ((Observer) target).onComplete();
                return;

            default:
                ((g58) target).d(null);
                return;
        }
    }

    @Override
    public final void onError(Throwable err) {
        switch (mode) {
            case 0:
                ((Observer) target).onError(err);
                return;

            default:
                ((g58) target).d(err);
                return;
        }
    }
}
