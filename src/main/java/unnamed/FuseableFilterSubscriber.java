/*
 * Passes an upstream's items, errors and queue fusion straight to a conditional downstream
 * subscriber without dropping any item. Errors go to the CompositeTracker first and then
 * downstream, so the tracker sees each error before the chain ends.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import io.reactivex.rxjava3.operators.QueueFuseable;

public final class FuseableFilterSubscriber
extends BasicFuseableConditionalSubscriber {
    public final CompositeTracker errorHandler;

    @Override
    public final boolean tryOnNext(Object object) {
        return this.downstream.tryOnNext(object);
    }

    @Override
    public final Object poll() throws Throwable {
        return this.qs.poll();
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is possible only when the upstream offered a QueueFuseable; its granted mode is
        // kept in sourceMode, and 0, meaning no fusion, is returned otherwise.
        QueueFuseable queueFuseable = this.qs;
        if (queueFuseable != null) {
            this.sourceMode = mode = queueFuseable.requestFusion(mode);
        } else {
            mode = 0;
        }
        return mode;
    }

    @Override
    public final void onError(Throwable throwable) {
        this.errorHandler.handle(throwable);
        this.downstream.onError(throwable);
    }

    @Override
    public final void onNext(Object object) {
        this.downstream.onNext(object);
    }

    public FuseableFilterSubscriber(ConditionalSubscriber conditionalSubscriber, CompositeTracker compositeTracker) {
        super(conditionalSubscriber);
        this.errorHandler = compositeTracker;
    }
}
