/*
 * Exception extending BaseIllegalStateException that adds only a fixed serialVersionUID.
 */
package unnamed;

public final class SerializedError extends BaseIllegalStateException {
    private static final long serialVersionUID = -6096755460680899745L;
}
