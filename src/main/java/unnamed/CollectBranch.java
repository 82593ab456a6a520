/*
 * Wraps an upstream Flow2 so that each collect passes the downstream collector, wrapped with the
 * stored Function2, to upstream.collect. The int mode picks the wrapper: 0 a
 * DistinctFlowCollector, 1 a TransformingCollector2, any other value an ActionCollector. A
 * suspended upstream collect is passed back as COROUTINE_SUSPENDED; otherwise Unit.INSTANCE is
 * returned.
 */
package unnamed;

public final class CollectBranch implements Flow2 {
    public final int mode;
    public final Flow2 upstream;
    public final Function2 action;

    public CollectBranch(Flow2 sourceFlow, Function2 function, int n) {
        this.mode = n;
        this.upstream = sourceFlow;
        this.action = function;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        // The default label is listed first but only matches modes other than 0 and 1; each branch
        // ends in break, so none falls through.
        switch (this.mode) {
            default: {
                Flow2 sourceFlow = this.upstream;
                Function2 function = this.action;
                ActionCollector actionCollector = new ActionCollector(function, flowCollector);
                Object result = sourceFlow.collect(actionCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            break;
            case 0: {
                // A fresh BooleanRef per collect keeps this state from being shared between
                // separate collections.
                BooleanRef booleanRef = new BooleanRef();
                Flow2 sourceFlow = this.upstream;
                Function2 function = this.action;
                DistinctFlowCollector distinctFlowCollector = new DistinctFlowCollector(booleanRef, flowCollector, function);
                Object result = sourceFlow.collect(distinctFlowCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } break;
            case 1: {
                Flow2 sourceFlow = this.upstream;
                Function2 transform = this.action;
                TransformingCollector2 collector = new TransformingCollector2(transform, flowCollector);
                Object result = sourceFlow.collect(collector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            break;
        }
        return obj;
    }
}
