package unnamed;

/**
 * Factory for creating {@link ConfigBuilder} instances
 */
public abstract class BuilderFactory {
    /**
     * @return new {@link ConfigBuilder} instance
     */
    public static ConfigBuilder builder() {
        // The concrete type is DefaultConfigBuilder; callers only see ConfigBuilder.
        return new DefaultConfigBuilder();
    }
}
