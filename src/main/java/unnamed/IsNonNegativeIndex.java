/*
 * Shared single-argument function that tells whether an Integer index is zero or more, so 0 gives
 * true and -1 gives false; a null index makes the check throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsNonNegativeIndex
extends LambdaBase
implements Function1 {
    public static final IsNonNegativeIndex INSTANCE;

    static {
        INSTANCE = new IsNonNegativeIndex();
    }

    public IsNonNegativeIndex() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Integer index = (Integer) object;
        Intrinsics2.checkNotNullExpressionValue(index, "index");
        return Boolean.valueOf(index.intValue() >= 0);
    }
}
