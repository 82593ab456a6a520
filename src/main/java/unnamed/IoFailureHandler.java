/*
 * Callback of one argument that, given an IOException, sets the journal cache's hasJournalErrors
 * flag and returns Unit; the exception itself is only null-checked.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IoFailureHandler extends LambdaBase implements Function1 {
    final JournalCache owner;

    public IoFailureHandler(JournalCache cache) {
        super(1);
        this.owner = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        JournalCache cache = this.owner;
        byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
        cache.hasJournalErrors = true;
        return Unit.INSTANCE;
    }
}
