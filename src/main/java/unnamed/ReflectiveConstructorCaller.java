/*
 * Wraps a Constructor as a caller whose behavior depends on kind. The constructor derives the
 * declaring class, an optional owner class and the visible parameter types through static helpers,
 * because the kind field is assigned only after super returns. At call time, both kinds check the
 * arguments against those types and then invoke newInstance. Kind 0 builds a longer argument array
 * through an ArgumentsAssembler; every other kind passes a copy of the arguments.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * Instantiates a class via a {@link Constructor}. Kind 0 drops the trailing parameter type
 * and appends a {@code null} argument for it on each call; kind 1 passes the arguments
 * unchanged and uses the outer class as owner for inner (non-static nested) classes.
 */
public final class ReflectiveConstructorCaller extends AbstractCaller {

    public final int kind;

    /**
     * The kind is passed to the helpers directly, because the field cannot be read before super
     * completes.
     */
    public ReflectiveConstructorCaller(Constructor constructor, int kind) {
        super(constructor, declaringClassOf(constructor), ownerOf(constructor, kind), parameterTypesOf(constructor, kind));
        this.kind = kind;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.kind) {
            case 0:
                Intrinsics2.checkNotNullParameter(args, "args");
                ResourcesFontCallback.checkArguments(this, args);
                Constructor constructor = (Constructor) this.member;
                // Builds the final array: the caller's args are appended, finish receives null,
                // and the result is copied into an array sized by size().
                ArgumentsAssembler callMode = new ArgumentsAssembler(2, 0);
                callMode.append(args);
                callMode.finish(null);
                int length = callMode.size();
                Object[] buffer = new Object[length];
                Object[] filled = callMode.fill(buffer);
                // Exceptions thrown by the constructor arrive wrapped in
                // InvocationTargetException.
                return constructor.newInstance(filled);
            default:
                Intrinsics2.checkNotNullParameter(args, "args");
                ResourcesFontCallback.checkArguments(this, args);
                // copyOf hands newInstance a fresh array of the same length and contents.
                return ((Constructor) this.member).newInstance(
                        Arrays.copyOf(args, args.length));
        }
    }

    private static Class declaringClassOf(Constructor constructor) {
        Intrinsics2.checkNotNullParameter(constructor, "constructor");
        Class declaringClass = constructor.getDeclaringClass();
        Intrinsics2.checkNotNullExpressionValue(declaringClass, "constructor.declaringClass");
        return declaringClass;
    }

    private static Class ownerOf(Constructor constructor, int kind) {
        // Only kind 1 reports an owner; kind 0 always gets null.
        if (kind != 1) {
            return null;
        }
        Class klass = constructor.getDeclaringClass();
        Intrinsics2.checkNotNullExpressionValue(klass, "klass");
        Class declaring = klass.getDeclaringClass();
        // A non-static member class needs its enclosing instance, so the enclosing class becomes
        // the owner; top-level and static nested classes yield null.
        if (declaring != null && !Modifier.isStatic(klass.getModifiers())) {
            return declaring;
        }
        return null;
    }

    // For kind 0 the last parameter type is stripped; a null argument is supplied for it in call().
    private static Type[] parameterTypesOf(Constructor constructor, int kind) {
        Type[] genericParameterTypes = constructor.getGenericParameterTypes();
        Intrinsics2.checkNotNullExpressionValue(genericParameterTypes, "constructor.genericParameterTypes");
        if (kind == 1) return genericParameterTypes;
        // The guard avoids copyOfRange with end -1 on a parameterless constructor. Example:
        // (String, int, X) yields [String, int], while one or zero parameters yield an empty
        // array.
        if (genericParameterTypes.length <= 1) return new Type[0];
        return (Type[]) Arrays.copyOfRange(genericParameterTypes, 0, genericParameterTypes.length - 1);
    }
}
