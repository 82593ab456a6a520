/*
 * Exposes reading a reflected field as a call whose result type is the field's generic type, with
 * no parameter types, and whose receiver class is set only when requiresInstance is true.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class FieldCaller extends CallerImpl {
    public FieldCaller(Field field, boolean requiresInstance) {
        Type genericType = field.getGenericType();
        Intrinsics.checkNotNullExpressionValue(genericType, "field.genericType");
        super(field, genericType, requiresInstance ? field.getDeclaringClass() : null, new Type[0]);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        checkArguments(args);
        Field field = (Field) this.member;
        // The first argument is the receiver only when a receiver class was kept; otherwise the
        // field is read with null.
        Object instance = this.instanceClass != null ? ArraysKt.first(args) : null;
        Object obj = field.get(instance);
        return obj;
    }
}
