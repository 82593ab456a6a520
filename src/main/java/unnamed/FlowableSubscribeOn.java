/*
 * Wraps a source Flowable so that each subscriber reaches it through a SubscribeOnSubscriber that
 * also holds the given scheduler.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;

final class FlowableSubscribeOn<T> extends Flowable<T> {

    public final Flowable source;
    public final WorkScheduler scheduler;

    public FlowableSubscribeOn(Flowable source, WorkScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    /**
     * A new wrapper is built for every subscription, so subscribers share no per-subscription
     * state, and the source only ever sees the wrapper.
     */
    @Override
    public final void W(DownstreamSubscriber downstream) {
        SubscribeOnSubscriber subscriber = new SubscribeOnSubscriber(downstream, this.scheduler);
        this.source.subscribe(subscriber);
    }
}
