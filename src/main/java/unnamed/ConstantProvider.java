/*
 * Holds one fixed object and returns the same reference from every get call.
 */
package unnamed;

public final class ConstantProvider implements ValueProvider, LazyValue {
  public final Object instance;

    public ConstantProvider(final Object instance) {
        this.instance = instance;
    }

    /**
     * Returns a provider that supplies the given instance.
     */
    public static ConstantProvider of(final Object instance) {
        // Only the factory rejects null; calling the constructor directly skips this check.
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ConstantProvider(instance);
    }


  @Override
  public Object get() {
    return instance;
  }
}
