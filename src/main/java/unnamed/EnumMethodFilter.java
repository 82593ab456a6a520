/*
 * Predicate over java.lang.reflect.Method that returns Boolean.TRUE for methods to keep. Synthetic
 * methods are always dropped, and on an enum class the enum's own values() and valueOf(String) are
 * dropped as well.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class EnumMethodFilter extends LambdaBase implements Function1 {
    final EnumSupport enumSupport;

    public EnumMethodFilter(final EnumSupport enumSupport) {
        super(1);
        this.enumSupport = enumSupport;
    }

    @Override
    public final Object invoke(final Object value) {
        final boolean isGeneratedEnumMethod;
        final Method method = (Method)value;
        if (!method.isSynthetic()) {
            // A class that is not an enum keeps every method that is not synthetic.
            if (this.enumSupport.clazz.isEnum()) {
                final String name = method.getName();
                if (Intrinsics2.areEqual(name, "values")) {
                    final Class<?>[] parameterTypes = method.getParameterTypes();
                    isGeneratedEnumMethod = (parameterTypes.length == 0);
                } else if (Intrinsics2.areEqual(name, "valueOf")) {
                    // Only a single String parameter matches, so an overload such as
                    // valueOf(Class, String) is kept.
                    isGeneratedEnumMethod = Arrays.equals(method.getParameterTypes(), new Class[] { String.class });
                } else {
                    isGeneratedEnumMethod = false;
                }
                if (!isGeneratedEnumMethod) {
                    return Boolean.TRUE;
                }
            } else {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
