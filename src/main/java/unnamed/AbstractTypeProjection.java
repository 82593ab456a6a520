/*
 * Supplies final value semantics for i0b projections from c(), b() and getType(): equal when c()
 * matches, b() is the same instance and the types are equal; printed as "*" when c() is true, as
 * the bare type when b() is INVARIANT, else as variance, a space and the type.
 */
package unnamed;

public abstract class AbstractTypeProjection implements i0b {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof i0b)) {
            return false;
        }
        i0b typeProjection = (i0b) obj;
        if (c() != typeProjection.c()) {
            return false;
        }
        if (b() != typeProjection.b()) {
            return false;
        }
        return getType().equals(typeProjection.getType());
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = b().hashCode();
        int i2 = hashCode * 31;
        // The type term is 19 when TypeProjectionUtils.n holds for the type, else 17 if c() is
        // true, else the type's own hash; it is added to b()'s hash times 31.
        if (TypeProjectionUtils.n(getType())) {
            i = 19;
        } else {
            i = c() ? 17 : getType().hashCode();
        }
        return i + i2;
    }

    @Override
    public final String toString() {
        if (c()) {
            return "*";
        }
        if (b() == Variance2.INVARIANT) {
            return getType().toString();
        }
        return b() + " " + getType();
    }
}
