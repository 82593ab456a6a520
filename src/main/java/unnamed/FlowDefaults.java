package unnamed;

public abstract class FlowDefaults {
    /**
     * Always 0, because the static block assigns it before reading the property.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The property is read, but the stored value stays 0.
        DEFAULT_CONCURRENCY = 0;
        kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
