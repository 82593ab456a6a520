/*
 * Calls the wrapped supplier at most once on success and returns the cached result afterwards.
 * ThrowingSupplier.INSTANCE serves as the sentinel that marks the value as computed.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {

    public Object value;
    /**
     * Volatile, so a reader that sees the sentinel also sees the value. The value is written
     * before delegate is, so it needs no volatile of its own.
     */
    public volatile ValueSupplier delegate;

    public MemoizingSupplier(ValueSupplier individualSupplier) {
        this.delegate = individualSupplier;
    }

    @Override
    public final Object get() {
        ValueSupplier individualSupplier = this.delegate;
        ThrowingSupplier done = ThrowingSupplier.INSTANCE;
        if (individualSupplier != done) {
            synchronized (this) {
                if (this.delegate != done) {
                    // If the delegate throws, delegate is not replaced, so the next call tries
                    // again.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = done;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        return ArrayGrowth.concat("Suppliers.memoize(",
                String.valueOf(delegate == ThrowingSupplier.INSTANCE
                        ? ArrayGrowth.concat("<supplier that returned ", String.valueOf(this.value), ">")
                        : delegate),
                ")");
    }
}
