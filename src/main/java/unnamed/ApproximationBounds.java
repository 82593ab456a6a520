/*
 * Immutable pair of a lower and an upper value, either of which may be null, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be an
        // ApproximationBounds whose two sides match by Intrinsics2.areEqual.
        if (this != other) {
            if (!(other instanceof ApproximationBounds)) {
                return false;
            }
            ApproximationBounds other2 = (ApproximationBounds) other;
            if (!Intrinsics2.areEqual(this.lower, other2.lower) || !Intrinsics2.areEqual(this.upper, other2.upper)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.lower;
        int i = 0;
        // A null side counts as 0, so the hash is lower's hash times 31 plus upper's hash; for
        // example, a lower hash of 2 and a null upper give 62.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return iHashCode + i;
    }

    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
