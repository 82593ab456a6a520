/*
 * A Flow that wraps each downstream collector in a MappedRequestFlow carrying the transform and
 * index, then collects the upstream into that wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {
    public final VodCategoryUpdater transform;
    public final int index;
    public final Flow upstream;

    public TransformingFlow(Flow upstream, VodCategoryUpdater transform, int index) {
        this.upstream = upstream;
        this.transform = transform;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector schedulerCore, Continuation coroutineContinuation) {
        final MappedRequestFlow mappedRequestFlow = new MappedRequestFlow(schedulerCore, this.transform, this.index);
        final Object collect = this.upstream.collect(mappedRequestFlow, coroutineContinuation);
        // If the upstream suspended, its COROUTINE_SUSPENDED marker is passed up so the caller
        // resumes later; otherwise the call returns Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
