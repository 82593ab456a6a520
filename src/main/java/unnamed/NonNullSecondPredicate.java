/*
 * Shared single-instance predicate that returns Boolean true when an android.util.Pair has a
 * non-null second element, whatever the first element holds. Input that is not a Pair fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonNullSecondPredicate extends Lambda implements Function1 {
    public static final NonNullSecondPredicate INSTANCE = new NonNullSecondPredicate();

    public NonNullSecondPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.r(pair, "i");
        return Boolean.valueOf(Objects.nonNull(pair.second));
    }
}
