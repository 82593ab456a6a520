/*
 * Lets a coroutine context be closed like a Closeable: close cancels the Job in the context
 * returned by getSource and passes no cancellation cause.
 */
package unnamed;

import java.io.Closeable;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class CloseableScope implements Closeable, HasSource {
    public final CoroutineContext context;

    public CloseableScope(CoroutineContext context) {
        Intrinsics2.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void close() {
        JobKt.cancel(this.getSource(), null);
    }

    @Override
    public final CoroutineContext getSource() {
        return this.context;
    }
}
