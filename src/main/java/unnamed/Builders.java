/*
 * Static entry point that returns a new DefaultConfigBuilder, typed as ConfigBuilder, on every
 * call.
 */
package unnamed;

public abstract class Builders {

    public static ConfigBuilder builder() {
        return new DefaultConfigBuilder();
    }
}
