/*
 * Kotlin function that maps an l27 destination to its parent p27 (field d), returning that parent
 * only when the parent's M equals the destination's x, and null otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DestinationPageExtractor extends LambdaBase implements Function1 {
    /**
     * Shared instance; the 1 passed to LambdaBase is the arity.
     */
    public static final DestinationPageExtractor INSTANCE = new DestinationPageExtractor();

    public DestinationPageExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        p27 result;
        l27 destination = (l27) obj;
        Intrinsics2.r(destination, "destination");
        p27 parent = destination.d;
        if (parent != null && parent.M == destination.x) {
            result = parent;
        } else {
            result = null;
        }
        return result;
    }
}
