/*
 * An exception subclass that adds only a fixed serialization version identifier.
 */
package unnamed;

public final class SerializableRecord extends BaseIllegalStateException {
    private static final long serialVersionUID = -6096755460680899745L;
}
