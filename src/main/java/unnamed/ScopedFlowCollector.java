package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScopedFlowCollector implements ou3 {

    public final ou3 delegate;
    public final Function2 scope;

    public ScopedFlowCollector(sp6 scope, ou3 delegate) {
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public final Object b(qu3 collector, Continuation continuation) {
        Object res =
                this.delegate.b(new rl7(this.scope, collector), continuation);
        // The suspension marker is passed through, and any other completion is reported as Unit.INSTANCE.
        return res == ps1.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
    }
}
