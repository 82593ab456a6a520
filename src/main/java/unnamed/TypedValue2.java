/*
 * Holds a required type reference with an index and an enabled flag, and the constructor rejects a
 * null type.
 */
package unnamed;

public class TypedValue2 {
    public final TypeRef type;
    public final int index;
    public final boolean enabled;

    public TypedValue2(TypeRef type, int index, boolean enabled) {
        Intrinsics2.checkNotNullParameter(type, "type");
        this.type = type;
        this.index = index;
        this.enabled = enabled;
    }

    public TypeRef getType() {
        return this.type;
    }
}
