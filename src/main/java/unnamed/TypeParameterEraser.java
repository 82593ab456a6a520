/*
 * Erases a type parameter by wrapping the parameter, the raw flag and the type attributes in an
 * ErasureKey and passing it to a memoized function built by a StorageManager2 around an
 * ErasureFunction bound to this eraser.
 */
package unnamed;

public final class TypeParameterEraser {
    public final ErasureContext typeContext;
    public final MemoizedFunction erasureCache;
    public final SynchronizedLazy lazyUpperBound;

    public TypeParameterEraser(ErasureContext typeContext) {
        StorageManager2 storageManager = new StorageManager2("Type parameter upper bound erasion results");
        this.lazyUpperBound = qc2.Y(new LazyTypeFactory(this));
        // A null context is replaced by a new ErasureContext bound to this eraser.
        this.typeContext = typeContext == null ? new ErasureContext(this) : typeContext;
        this.erasureCache = storageManager.createMemoizedFunction(new ErasureFunction(this));
    }

    public final ks5 erase(wza typeParameter, boolean isRaw, mf5 typeAttributes) {
        Intrinsics2.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics2.checkNotNullParameter(typeAttributes, "typeAttr");
        // Both references are checked first; the attributes check reports the name typeAttr.
        return (ks5) this.erasureCache.invoke(new ErasureKey(typeParameter, isRaw, typeAttributes));
    }

}
