package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IteratorFunction extends LambdaBase implements Function1 {
    public static final IteratorFunction INSTANCE = new IteratorFunction();

    public IteratorFunction() {
        super(1);
    }

    /**
     * An argument that is not a vk9 fails with ClassCastException before Intrinsics.checkNotNullParameter runs.
     */
    @Override
    public final Object invoke(Object obj) {
        vk9 items = (vk9) obj;
        Intrinsics.checkNotNullParameter(items, "it");
        return items.iterator();
    }
}
