/*
 * Wraps each rail subscriber of a ParallelFlowable before subscribing upstream, in one of two
 * modes fixed by the constructor. Kind 0 wraps every subscriber in a filter subscriber sharing one
 * CompositeTracker, using the fuseable variant for a ConditionalSubscriber. Kind 1 wraps every
 * rail in a HandlerSubscriber sharing the given ViolationHandler. Both kinds report the source's
 * parallelism.
 */
package unnamed;

import io.reactivex.rxjava3.operators.ConditionalSubscriber;
import io.reactivex.rxjava3.parallel.ParallelFlowable;

public final class ParallelFlowableTransform extends ParallelFlowable {
    public final int kind;
    public final ParallelFlowable source;
    /**
     * A CompositeTracker for kind 0 or a ViolationHandler for kind 1, shared by every wrapped
     * rail.
     */
    public final Object converter;

    public ParallelFlowableTransform(ParallelFlowable parallelFlowable, ViolationHandler violationHandler) {
        super();
        this.kind = 1;
        this.source = parallelFlowable;
        this.converter = violationHandler;
    }

    @Override // io.reactivex.rxjava3.parallel.ParallelFlowable
    public final int parallelism() {
        switch (this.kind) {
            case 0:
            default:
                return this.source.parallelism();
        }
    }

    public ParallelFlowableTransform(ParallelFlowable parallelFlowable) {
        super();
        this.kind = 0;
        this.source = parallelFlowable;
        // One tracker per transform, so all rails of every subscribe call share it.
        this.converter = new CompositeTracker();
    }

    @Override // io.reactivex.rxjava3.parallel.ParallelFlowable
    public final void subscribe(FlowSubscriber[] subscribers) {
        FlowSubscriber wrappedSubscriber;
        ParallelFlowable parallelFlowable = this.source;
        switch (this.kind) {
            case 0:
                // ParallelFlowable.validate checks that the array length equals parallelism(); on
                // a mismatch it signals an error to each subscriber and returns false, so nothing
                // is subscribed upstream.
                if (validate(subscribers)) {
                    int length = subscribers.length;
                    FlowSubscriber[] wrapped = new FlowSubscriber[length];
                    for (int i = 0; i < length; i++) {
                        FlowSubscriber subscriber = subscribers[i];
                        // A ConditionalSubscriber gets the fuseable wrapper so its conditional
                        // path is kept.
                        if (subscriber instanceof ConditionalSubscriber) {
                            wrappedSubscriber = new FuseableFilterSubscriber((ConditionalSubscriber) subscriber, (CompositeTracker) this.converter);
                        } else {
                            wrappedSubscriber = new FilterSubscriber(subscriber, (CompositeTracker) this.converter);
                        }
                        wrapped[i] = wrappedSubscriber;
                    }
                    parallelFlowable.subscribe(wrapped);
                    return;
                }
                return;
            default:
                if (!validate(subscribers)) {
                    return;
                }
                // validate has passed, so subscribers has exactly parallelism entries and indexing
                // by rail is in bounds; e.g. parallelism 4 gives wrapped rails 0 to 3.
                int parallelism = parallelFlowable.parallelism();
                FlowSubscriber[] wrappedRails = new FlowSubscriber[parallelism];
                for (int index = 0; index < parallelism; index++) {
                    wrappedRails[index] = new HandlerSubscriber(subscribers[index], (ViolationHandler) this.converter);
                }
                parallelFlowable.subscribe(wrappedRails);
                return;
        }
    }
}
