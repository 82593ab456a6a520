/*
 * Static factory whose builder() returns a new DefaultBuilder on each call.
 */
package unnamed;

public abstract class BuilderFactory2 {
    public static Builder builder() {
        return new DefaultBuilder();
    }
}
