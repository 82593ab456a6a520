/*
 * A shared one-argument function that maps a StorageInfo to a boxed Boolean of its removable flag,
 * with a null check on the argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PropertySelector extends LambdaBase implements Function1 {
    public static final PropertySelector INSTANCE = new PropertySelector();

    public PropertySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        StorageInfo info = (StorageInfo) obj;
        Intrinsics2.checkNotNullParameter(info, "it");
        return Boolean.valueOf(info.removable);
    }
}
