package unnamed;

public abstract class FlowDefaults {
    /**
     * Set by the static block from the property, defaulting to 16.
     */
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The property is read and its value is stored.
        DEFAULT_CONCURRENCY = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
