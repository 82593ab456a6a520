/*
 * Adapts the RxJava Observer calls to one of two sinks, chosen by the constructor. In mode 0,
 * subscription, completion and errors go straight to the downstream Observer. onNext instead
 * records the latest value on the DebounceOperator and restarts its timer, so DebounceTickConsumer
 * only runs once values stop arriving. In mode 1 the Disposable goes into the shared
 * AtomicReference, values are pushed into the producer's channel, and completion or error closes
 * that channel.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * The constructor fixes the mode. Mode 0 forwards to a downstream observer and restarts a timer on
 * each value. Mode 1 keeps the first Disposable and hands values to a SendChannel.
 */
public final class DelegatingObserver implements Observer {

    public final int mode;

    /**
     * Downstream Observer in mode 0; in mode 1, the ProducerScope, used as a SendChannel.
     */
    public final Object target;

    /**
     * DebounceOperator in mode 0; in mode 1, the AtomicReference that holds the upstream
     * Disposable.
     */
    public final Object source;

    public DelegatingObserver(ProducerScope scope, AtomicReference reference) {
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
                // Retries until d is stored into an empty reference or a non-null value is seen;
                // in the second case the new subscription is disposed rather than replacing the
                // first.
                while (true) {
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
                parent.pendingValue = value;
                // Cancelling a still-running timer leaves at most one pending timer, so values
                // arriving less than 500 timeUnit apart keep resetting it.
                Disposable d = parent.disposable;
                if (d != null && !d.isDisposed()) {
                    parent.disposable.dispose();
                    parent.disposable = null;
                }

                parent.disposable = Observable.timer(500L, parent.timeUnit).subscribe(new DebounceTickConsumer(parent, 0), new DebounceErrorConsumer(0));
                return;

            default:
                try {
                    // The blocking send may throw InterruptedException without declaring it
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Tries an immediate send and falls back to a blocking send when it fails
                    ChannelsKt.trySendBlocking((SendChannel) this.target, value);
                } catch (InterruptedException e) {
                }
                // An interrupted blocking send is caught, so that value is dropped and the stream
                // carries on.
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
                ((SendChannel) target).close(null);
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
                ((SendChannel) target).close(err);
                return;
        }
    }
}
