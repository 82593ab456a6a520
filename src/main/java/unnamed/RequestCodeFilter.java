/*
 * A one-argument predicate that casts its argument to RecordItem and returns Boolean true only
 * when its requestCode equals the code given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RequestCodeFilter extends LambdaBase implements Function1 {
    final int requestCode;

    public RequestCodeFilter(int i) {
        super(1);
        this.requestCode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        RecordItem item = (RecordItem) obj;
        Intrinsics2.checkNotNullParameter(item, "c");
        if (item.requestCode == this.requestCode) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
