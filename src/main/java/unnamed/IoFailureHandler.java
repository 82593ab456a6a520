package unnamed;

import java.io.IOException;

public final class IoFailureHandler extends LambdaBase implements qf4 {
    final JournalCache owner;

    public IoFailureHandler(JournalCache cache) {
        super(1);
        this.owner = cache;
    }

    @Override
    public final Object invoke(Object obj) {
        ry.r((IOException) obj, "it");
        JournalCache cache = this.owner;
        byte[] emptyBytes = HttpUtil.EMPTY_BYTE_ARRAY;
        cache.hasJournalErrors = true;
        return i5b.a;
    }
}
