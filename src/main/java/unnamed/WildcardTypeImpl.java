/*
 * Reflection WildcardType with exactly one upper bound and at most one lower bound. A lower bound
 * forces the upper bound to be Object.class, as in "? super T". Equality is delegated to
 * SqlStatementUtils.wildcardEquals, so it can match other WildcardType implementations.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            // Calling getClass throws NullPointerException on a null bound before the helper check
            // runs.
            lowerBounds[0].getClass();
            SqlStatementUtils.checkNotNull(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                throw new IllegalArgumentException();
            }
            this.lowerBound = lowerBounds[0];
            this.upperBound = Object.class;
            return;
        }
        upperBounds[0].getClass();
        SqlStatementUtils.checkNotNull(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = upperBounds[0];
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof WildcardType) && SqlStatementUtils.wildcardEquals(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // With no lower bound this returns the shared empty array; getUpperBounds builds a new
        // one-element array on each call.
        return type != null ? new Type[]{type} : SqlStatementUtils.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        Type type = this.lowerBound;
        // Equals Arrays.hashCode of the lower-bounds array XOR that of the upper-bounds array: a
        // one-element array hashes to 31 plus the element's hash, and an empty array hashes to 1.
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    @Override
    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + SqlStatementUtils.typeToString(this.lowerBound);
        }
        Type type = this.upperBound;
        if (type == Object.class) {
            return "?";
        }
        return "? extends " + SqlStatementUtils.typeToString(type);
    }
}
