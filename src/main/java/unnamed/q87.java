package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class q87 extends Error {
    public q87() {
        this(0);
    }

    /**
     * mask is ignored, and the message is always the same.
     */
    public q87(int mask) {
        this("An operation is not implemented.");
    }

    public q87(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
