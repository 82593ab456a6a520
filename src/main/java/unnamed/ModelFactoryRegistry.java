/*
 * Looks up model factories by model class, with a separate presence check.
 */
package unnamed;

public interface ModelFactoryRegistry {
    boolean hasFactory(Class modelClass);

    ModelFactory getFactory(Class modelClass);
}
