/*
 * Immutable pair of a width and a height, each a DrawableUtils value, with value equality, hashing
 * and a Size string form. ZERO uses UnspecifiedDimension for both sides.
 */
package unnamed;

public final class Size2 {
    public static final Size2 ZERO;
    public final DrawableUtils width;
    public final DrawableUtils height;

    static {
        UnspecifiedDimension unspecified = UnspecifiedDimension.INSTANCE;
        ZERO = new Size2(unspecified, unspecified);
    }

    public Size2(DrawableUtils width, DrawableUtils height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Size2)) {
                return false;
            }
            Size2 other2 = (Size2) other;
            if (!Intrinsics2.areEqual(this.width, other2.width) || !Intrinsics2.areEqual(this.height, other2.height)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced directly, so neither may be null; for example, a width hash
        // of 1 and a height hash of 2 give 33.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
