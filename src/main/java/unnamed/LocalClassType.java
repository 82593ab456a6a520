/*
 * Value wrapper around one KotlinType. Two instances are equal when their types are equal, and the
 * hash and the text form come from that type.
 */
package unnamed;

public final class LocalClassType extends ClassOrigin {

    public final KotlinType type;

    public LocalClassType(KotlinType type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalClassType)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((LocalClassType) o).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
