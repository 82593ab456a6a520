/*
 * Abstract supplier whose get returns a LifecycleUtils; subclasses decide how it is obtained.
 */
package unnamed;

public abstract class ValueSource {
    public abstract LifecycleUtils get();
}
