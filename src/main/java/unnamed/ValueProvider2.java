/*
 * Base type whose subclasses supply a Provider through createProvider.
 */
package unnamed;

public abstract class ValueProvider2 {
    public abstract Provider createProvider();
}
