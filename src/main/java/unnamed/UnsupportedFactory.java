/*
 * A ComponentLocator that reports no component for any class, and throws IllegalStateException if
 * one is requested anyway.
 */
package unnamed;

public final class UnsupportedFactory implements ComponentLocator {
    @Override
    public final ServiceInstance getComponent(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean hasComponent(Class cls) {
        return false;
    }
}
