/*
 * Single-argument function that takes a MovieRepository2 and returns the baseUri field read
 * through a BaseApiManager cast; INSTANCE is shared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemFieldGetter extends LambdaBase implements Function1 {
    public static final ItemFieldGetter INSTANCE = new ItemFieldGetter();

    public ItemFieldGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MovieRepository2 it = (MovieRepository2) obj;
        Intrinsics.checkNotNullParameter(it, "obj");
        // Throws ClassCastException if the argument is not also a BaseApiManager.
        return ((BaseApiManager) it).baseUri;
    }
}
