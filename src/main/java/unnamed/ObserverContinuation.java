package unnamed;

public final class ObserverContinuation extends ar1 {
    Object result;
    final TransformingCollector owner;
    int label;
    Object savedState;
    Object savedValue;

    public ObserverContinuation(TransformingCollector collector, CoroutineContinuation cont) {
        super(cont);
        this.owner = collector;
    }

    @Override
    public final Object x(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
