/*
 * Adapts a two-argument JoinFunction into a Comparator. compare passes both objects to the
 * function and uses the int value of the Number it returns as the ordering.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final JoinFunction function;

    public FunctionComparator(JoinFunction join, int i) {
        this.kind = i;
        this.function = join;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int intValue;
        // The three branches (0, 1 and any other kind) do the same thing: check that the function
        // is non-null, call it and take intValue. Example: a return of -2L orders obj before obj2,
        // and 0 means equal.
        switch (this.kind) {
            case 0:
                Intrinsics2.checkParameter((JoinFunction) this.function, "$tmp0");
                intValue = ((Number) this.function.join(obj, obj2)).intValue();
                break;
            case 1:
                Intrinsics2.checkParameter((JoinFunction) this.function, "$tmp0");
                intValue = ((Number) this.function.join(obj, obj2)).intValue();
                break;
            default:
                Intrinsics2.checkParameter((JoinFunction) this.function, "$tmp0");
                intValue = ((Number) this.function.join(obj, obj2)).intValue();
                break;
        }
        return intValue;
    }
}
