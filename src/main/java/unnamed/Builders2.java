/*
 * Static factory returning a fresh ConfigBuilder2, built with a null argument.
 */
package unnamed;

public abstract class Builders2 {
    public static Configurable builder() {
        return new ConfigBuilder2((Object) null);
    }
}
