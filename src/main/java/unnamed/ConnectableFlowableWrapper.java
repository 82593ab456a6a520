/*
 * Passes each subscriber to the wrapped connectable flowable inside a per-subscriber wrapper,
 * while connect and reset go straight to the wrapped flowable. Which wrapper type a subscriber
 * gets depends on whether it is conditional.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.flowables.ConnectableFlowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;

import org.reactivestreams.Subscriber;

/**
 * Wraps a {@link ConnectableFlowable} so that every subscriber is routed through a shared
 * {@link CompositeTracker}.
 *
 * @param <T> the value type
 */
final class ConnectableFlowableWrapper<T> extends ConnectableFlowable<T> {

    public final ConnectableFlowable<T> upstream;

    /**
     * Created once in the constructor and handed to every subscriber wrapper made by this
     * instance, so all its subscriptions see the same tracker.
     */
    public final CompositeTracker arbiter;

    public ConnectableFlowableWrapper(ConnectableFlowable<T> upstream) {
        this.upstream = upstream;
        this.arbiter = new CompositeTracker();
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> s) {
        // Conditional subscribers get the filter wrapper so they keep their conditional interface;
        // all others get the plain arbiter wrapper.
        if (s instanceof ConditionalSubscriber) {
            upstream.subscribe(new FuseableFilterSubscriber((ConditionalSubscriber) s, arbiter));
        } else {
            upstream.subscribe(new ArbiterSubscriber(s, arbiter));
        }
    }

    /**
     * Connection is not intercepted, so the wrappers only see what the upstream emits after it is
     * connected.
     */
    @Override
    public void connect(Consumer<? super Disposable> connection) {
        upstream.connect(connection);
    }

    @Override
    public void reset() {
        upstream.reset();
    }
}
