/*
 * Abstract base class with no members; subclasses inherit no state or behavior from it.
 */
package unnamed;

public abstract class AbstractPlaceholder2 {
}
