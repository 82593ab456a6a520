/*
 * An exception with a no-argument constructor and one that passes a cause to the base class;
 * serialVersionUID fixes its serialized form.
 */
package unnamed;

public final class WrappedException extends BaseIllegalStateException {
    private static final long serialVersionUID = -6096755460680899745L;

    public WrappedException() {
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
