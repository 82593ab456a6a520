/*
 * Looks up a ServiceInstance by class, and reports whether one exists for that class.
 */
package unnamed;

public interface ComponentLocator {
    ServiceInstance getComponent(Class cls);

    boolean hasComponent(Class cls);
}
