package unnamed;

public final class ChannelContinuation extends ar1 {
    int label;
    final ItemMappingCollector owner;
    Object result;
    Object savedArg;

    public ChannelContinuation(ItemMappingCollector collector, CoroutineContinuation cont) {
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
