/*
 * Exposes the shared DefaultSettings instance as a constant to any implementer.
 */
package unnamed;

public interface DefaultsHolder2 {

    public static final DefaultSettings DEFAULTS = DefaultSettings.INSTANCE;

}
