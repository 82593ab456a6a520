package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Handler for an {@code updateData} request that is dropped. Completes the caller's job exceptionally
 * with the given cause, or with a {@link CancellationException} when there is none, so waiting
 * coroutines unblock.
 */
public final class DataStoreUpdateFailureHandler extends LambdaBase implements JoinFunction {

    public static final DataStoreUpdateFailureHandler INSTANCE = new DataStoreUpdateFailureHandler();

    public DataStoreUpdateFailureHandler() {
        super(2);
    }

    @Override
    public final Object join(Object msg, Object ex) {
        UpdateMessage updateMessage = (UpdateMessage) msg;
        Throwable exception = (Throwable) ex;
        Intrinsics2.checkNotNullParameter(updateMessage, "msg");
        // Only an UpdateRequest carries a job to complete. Other message types are ignored.
        if (updateMessage instanceof UpdateRequest) {
            UpdateRequest update = (UpdateRequest) updateMessage;
            // Without a cause, a CancellationException is used, so waiters still see an
            // exceptional completion instead of waiting forever.
            if (exception == null) {
                exception = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            ((JobSupport) update.job).completeWith(new CompletedExceptionally(false, exception));
        }
        return Unit.INSTANCE;
    }
}
