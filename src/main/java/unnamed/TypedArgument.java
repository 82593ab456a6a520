/*
 * Immutable record of a title part type, a name and a value. type and name are checked non-null at
 * construction, while value may be null.
 */
package unnamed;

public final class TypedArgument {

    public final TitlePartType type;
    public final String name;
    public final Object value;

    public TypedArgument(TitlePartType type, String name, Object value) {
        Intrinsics2.checkNotNullParameter(type, "type");
        Intrinsics2.checkNotNullParameter(name, "name");
        this.type = type;
        this.name = name;
        this.value = value;
    }
}
