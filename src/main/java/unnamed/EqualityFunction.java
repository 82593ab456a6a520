/*
 * Shared two-argument function that reports, as a boxed Boolean, whether its two arguments are
 * equal by Intrinsics2.areEqual.
 */
package unnamed;

public final class EqualityFunction extends LambdaBase implements JoinFunction {
    public static final EqualityFunction INSTANCE = new EqualityFunction();
    public EqualityFunction() {
        super(2);
    }

    @Override // unnamed.JoinFunction
    public final Object join(Object obj, Object obj2) {
        return Boolean.valueOf(Intrinsics2.areEqual(obj, obj2));
    }
}
