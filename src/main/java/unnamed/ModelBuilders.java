/*
 * Hands out a new DefaultModelBuilder on each call, never a shared one.
 */
package unnamed;

public abstract class ModelBuilders {
    public static ModelBuilder builder() {
        return new DefaultModelBuilder();
    }
}
