/*
 * Holds one referenced value, given at construction, in a final field.
 */
package unnamed;

public final class ReferenceHolder {
    public final ReferencedValue delegate;

    public ReferenceHolder(ReferencedValue delegate) {
        this.delegate = delegate;
    }
}
