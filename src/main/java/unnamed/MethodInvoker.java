/*
 * Calls a reflected Method through the tw0 base with a fixed receiver placed ahead of the caller's
 * arguments. The constructor gives the base the generic parameter types without the first one,
 * which the receiver fills. b checks the caller's arguments with ar4.m, builds the full argument
 * array and passes it to f with a null first argument.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class MethodInvoker extends tw0 implements an0 {

    public final Object receiver;

    public MethodInvoker(Method method, Object receiver) {
        super(method, false, paramTypesOf(method));

        this.receiver = receiver;
    }

    private static Type[] paramTypesOf(Method method) {
        Intrinsics.checkNotNullParameter(method, "method");

        Type[] paramTypes = method.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(paramTypes, "method.genericParameterTypes");
        // A method with zero or one parameter reports no parameter types. Otherwise ly.M is called
        // with 1, the length and the array.
        return (Type[]) (paramTypes.length <= 1 ? new Type[0]
                : ly.M(1, paramTypes.length, paramTypes));
    }

    @Override
    public final Object b(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        ar4.m(this, args);
        // The receiver is added before the caller's arguments, and the final array is sized by
        // builder.e.
        hf4 builder = new hf4(2, 0);
        builder.a(this.receiver);
        builder.b(args);
        return f(null, builder.f(new Object[builder.e()]));
    }
}
