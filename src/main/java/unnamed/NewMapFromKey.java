/*
 * Stateless Function1 singleton that, for any non-null String key, returns a new MapHolder over an
 * empty insertion-ordered LinkedHashMap; the key itself is otherwise ignored.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class NewMapFromKey extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NewMapFromKey INSTANCE = new NewMapFromKey();

    public NewMapFromKey() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return new MapHolder(new LinkedHashMap());
    }
}
