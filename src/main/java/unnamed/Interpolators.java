package unnamed;

/**
 * Holds the shared primary and secondary schema singletons.
 */
public abstract class Interpolators {
    public static final KeyValuesSchema primary = KeyValuesSchema.INSTANCE;
    public static final FallbackSchema secondary = FallbackSchema.INSTANCE;
}
