/*
 * A Function1 that captures a type constructor, its arguments, annotations and nullability. invoke
 * requires a non-null KotlinTypeRefiner, calls d() on the captured constructor and returns null.
 */
package unnamed;

import java.util.List;

public final class TypeRefinerLambda extends LambdaBase implements Function1 {
    final TypeConstructor $constructor;
    final List<TypeProjection> $arguments;
    final TypeAnnotations $annotations;
    final boolean $nullable;

    public TypeRefinerLambda(List list, TypeAnnotations typeAnnotations, TypeConstructor typeConstructor, boolean z) {
        super(1);
        this.$constructor = typeConstructor;
        this.$arguments = list;
        this.$annotations = typeAnnotations;
        this.$nullable = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a KotlinTypeRefiner. Any other type fails this cast before the null
        // check runs.
        KotlinTypeRefiner kotlinTypeRefiner = (KotlinTypeRefiner) obj;
        Intrinsics2.checkNotNullParameter(kotlinTypeRefiner, "refiner");
        int i = RefinerVersion.version;
        this.$constructor.d();
        return null;
    }
}
