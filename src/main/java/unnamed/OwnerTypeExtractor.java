/*
 * A function that maps a ParameterizedType to its owner type when that owner is itself
 * parameterized, and otherwise to null. For Outer<String>.Inner<Integer> it returns Outer<String>.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OwnerTypeExtractor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OwnerTypeExtractor INSTANCE = new OwnerTypeExtractor();

    public OwnerTypeExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a ParameterizedType throws a ClassCastException.
        ParameterizedType type = (ParameterizedType) o;
        Intrinsics2.checkNotNullParameter(type, "it");
        Type ownerType = type.getOwnerType();
        return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
    }
}
