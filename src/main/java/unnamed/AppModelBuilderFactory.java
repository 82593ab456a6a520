/*
 * Returns a new ValueBuilderImpl, typed as ValueBuilder, on each call.
 */
package unnamed;

public abstract class AppModelBuilderFactory {
    public static ValueBuilder builder() {
        return new ValueBuilderImpl();
    }
}
