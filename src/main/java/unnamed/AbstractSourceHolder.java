/*
 * Abstract base whose subclasses each supply a Source2 through getSource.
 */
package unnamed;

public abstract class AbstractSourceHolder {
    public abstract Source2 getSource();
}
