/*
 * Abstract AbstractBase subclass; its no-argument constructor hands null to the parent.
 */
package unnamed;

public abstract class DefaultBase extends AbstractBase {
    protected DefaultBase() {
        super(null);
    }
}
