/*
 * Bridges API call results by kind. Kinds 0 and 1 complete a CompletableFuture held in future. Any
 * other kind wraps the result in a runnable and runs it on the holder's executor, together with
 * the ApiCallback held in future.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class CompletableCallback implements ApiCallback {
    public final int kind;
    public final Object holder;
    public final Object future;

    public CompletableCallback(int kind, Object holder, Object future) {
        this.kind = kind;
        this.holder = holder;
        this.future = future;
    }

    @Override
    public final void onFailure(ApiCall call, Throwable t) {
        // For kinds 0 and 1 every failure completes the future exceptionally with the same
        // throwable. For other kinds, holder must be a SerialExecutor and future an ApiCallback,
        // or the casts throw.
        switch (kind) {
            case 0: ((CompletableFuture) future).completeExceptionally(t); break;
            case 1: ((CompletableFuture) future).completeExceptionally(t); break;
            default: {
                Executor executor = ((SerialExecutor) holder).executor;
                executor.execute(new DispatchRunnable2(26, this, (ApiCallback) future, t));
            }
        }
    }

    @Override
    public final void onResponse(ApiCall call, ApiResponse response) {
        switch (kind) {
            case 0: {
                // Kind 0 yields only the body. An unsuccessful response becomes an
                // ApiResponseException that carries the response.
                if (response.isSuccessful()) {
                    ((CompletableFuture) future).complete(response.body());
                } else {
                    ((CompletableFuture) future).completeExceptionally(new ApiResponseException(response));
                }
                break;
            }
            // Kind 1 completes with the whole response, even when it is unsuccessful.
            case 1: ((CompletableFuture) future).complete(response); break;
            default: {
                Executor executor = ((SerialExecutor) holder).executor;
                executor.execute(new DispatchRunnable2(25, this, (ApiCallback) future, response));
            }
        }
    }
}
