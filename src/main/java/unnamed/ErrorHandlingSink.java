/*
 * Wraps a tw9 delegate in p04 and reports IOExceptions from close, flush and g through onError
 * instead of throwing them, setting hasFailed first. After a failure, g stops forwarding and hands
 * byteCount to dataBuffer.m. Variant 0 still forwards close and flush after a failure, while any
 * other variant skips them. Variant 1 null-checks the delegate, and every non-zero variant
 * null-checks the buffer passed to g.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandlingSink extends p04 {
    /**
     * Receives each caught IOException; an exception thrown by onError itself propagates to the
     * caller.
     */
    public final Function1 onError;
    /**
     * 0 takes the first case of each switch, and every other value takes the default case.
     */
    public final int variant;
    /**
     * Set by the first caught IOException; nothing in this class resets it.
     */
    public boolean hasFailed = false;

    public ErrorHandlingSink(tw9 delegate, Function1 onError, int variant) {
        // The check runs inside the super argument because no statement may come before the super
        // call.
        super(checkDelegate(delegate, variant));
        this.variant = variant;
        this.onError = onError;
    }

    // Variant 1 rejects a null delegate before it is handed to the superclass
    private static tw9 checkDelegate(tw9 delegate, int variant) {
        if (variant == 1) {
            Intrinsics.checkNotNullParameter(delegate, "delegate");
        }
        return delegate;
    }

    @Override
    public final void close() {
        switch (this.variant) {
            case 0:
                try {
                    // the delegate may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    super.close();
                } catch (IOException e) {
                    // Set before onError runs, so the callback already sees the sink as failed.
                    this.hasFailed = true;
                    this.onError.invoke(e);
                }
                return;
            default:
                // Skipping the delegate here means a failed sink never closes it again and reports
                // no second error from close.
                if (!this.hasFailed) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        super.close();
                    } catch (IOException e2) {
                        this.hasFailed = true;
                        this.onError.invoke(e2);
                    }
                }
                return;
        }
    }

    @Override
    public final void flush() {
        switch (this.variant) {
            case 0:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.flush();
                } catch (IOException e) {
                    this.hasFailed = true;
                    this.onError.invoke(e);
                }
                return;
            default:
                if (!this.hasFailed) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        super.flush();
                    } catch (IOException e2) {
                        this.hasFailed = true;
                        this.onError.invoke(e2);
                    }
                }
                return;
        }
    }

    @Override
    public final void g(ho0 dataBuffer, long byteCount) {
        switch (this.variant) {
            case 0:
                // A failed sink does not call the delegate; it passes byteCount to dataBuffer.m
                // and returns without calling onError.
                if (this.hasFailed) {
                    dataBuffer.m(byteCount);
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.g(dataBuffer, byteCount);
                } catch (IOException e) {
                    this.hasFailed = true;
                    this.onError.invoke(e);
                }
                return;
            default:
                // Only the non-zero variants pass the source to Intrinsics.checkNotNullParameter before writing.
                Intrinsics.checkNotNullParameter(dataBuffer, "source");
                if (this.hasFailed) {
                    dataBuffer.m(byteCount);
                    return;
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    super.g(dataBuffer, byteCount);
                } catch (IOException e2) {
                    this.hasFailed = true;
                    this.onError.invoke(e2);
                }
                return;
        }
    }
}
