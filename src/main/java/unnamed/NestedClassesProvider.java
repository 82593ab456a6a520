/*
 * Lazily supplies the nested classes of the class held in the provider's jp8. It reads
 * getDeclaredClasses, passes the result through cl9.W0 with fp8 and then cl9.b1 with gp8, and
 * collects it with jf1.w1.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NestedClassesProvider extends LambdaBase implements Function0 {

    final uv5 provider;

    public NestedClassesProvider(uv5 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        Class[] declaredClasses = ((jp8) provider.o).a.getDeclaredClasses();

        // getDeclaredClasses gives an empty array for a class without member classes. This check
        // only guards against a null platform value.
        Intrinsics.checkNotNullExpressionValue(declaredClasses, "klass.declaredClasses");

        return jf1.w1((Iterable) (Collection) cl9.e1(cl9.b1(cl9.W0(ly.H(declaredClasses), fp8.INSTANCE), gp8.INSTANCE)));
    }
}
