package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFunction extends LambdaBase implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    /**
     * Accepts every Category. A null or wrong-typed argument still throws before TRUE is
     * returned.
     */
    @Override
    public final Object invoke(final Object p0) {
        Intrinsics2.checkNotNullParameter((Category) p0, "it");
        return Boolean.TRUE;
    }
}
