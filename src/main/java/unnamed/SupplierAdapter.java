package unnamed;

/** The category picker's fallbacks, chosen by kind: 2 the portal id -1 (no connection resolved). */
public final class SupplierAdapter implements java.util.function.Supplier<Object> {
    public final Object owner;
    public final int kind;

    public SupplierAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return -1L;
    }
}
