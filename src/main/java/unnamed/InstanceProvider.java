/*
 * Holds one object given at construction and returns that same object from every get().
 */
package unnamed;

public final class InstanceProvider implements InstanceSupplier {
    public final Object value;

    public InstanceProvider(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
