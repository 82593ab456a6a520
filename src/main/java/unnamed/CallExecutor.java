/*
 * Wraps a delayed call whose real call is created only when runCall runs. runCall builds the call
 * from the client while the stored context is attached. It then installs the call into the
 * inherited DelayedCall state under the instance lock. If a real call was already installed, the
 * new one is dropped and a RefreshTask runs on the channel's sync executor. Otherwise a
 * ShutdownTask2 is handed to the call's executor inside a DispatchTask.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.logging.Logger;

public final class CallExecutor extends DelayedCall {
    public final ChannelHandle client;
    public final CallSettings callOptions;
    public final MethodSpec request;
    public final ScopedContext permit;

    public CallExecutor(ChannelHandle client, ScopedContext scopedContext, MethodSpec request, CallSettings callOptions) {
        // The call settings' executor wins when set; otherwise the channel's executor is used.
        // Scheduler and deadline come from the channel and the settings.
        super(callOptions.executor == null ? client.channel.executor : callOptions.executor, client.channel.scheduler, callOptions.deadline);
        this.client = client;
        this.permit = scopedContext;
        this.request = request;
        this.callOptions = callOptions;
    }

    public final void runCall() {
        ScopedContext previous = this.permit.attach();
        RecordingLookup lookup;
        try {
            // createCall runs with the permit attached, and the finally block restores the
            // previous context even when createCall throws.
            lookup = this.client.createCall(this.request, this.callOptions);
        } finally {
            this.permit.detach(previous);
        }
        ShutdownTask2 shutdownTask;
        synchronized (this) {
            // A realCall set earlier by another path takes precedence; shutdownTask stays null,
            // which selects the early-return branch below.
            if (realCall != null) {
                shutdownTask = null;
            } else {
                Intrinsics2.checkState(realCall, "realCall already set to %s", realCall == null);
                Future<?> future = this.pendingFuture;
                if (future != null) {
                    // cancel(false) stops the pending future without interrupting it if it is
                    // already running.
                    future.cancel(false);
                }
                // The assignment and the ShutdownTask2 creation happen under the same lock that
                // guards the realCall check, so only one caller can install a call.
                this.realCall = lookup;
                shutdownTask = new ShutdownTask2(this, this.context);
            }
        }
        if (shutdownTask == null) {
            this.client.channel.syncExecutor.execute(new RefreshTask(this, 7));
            return;
        }
        ChannelCore channel = this.client.channel;
        CallSettings callSettings = this.callOptions;
        Logger logger = ChannelCore.logger;
        Executor channelExecutor = channel.executor;
        Executor callExecutor = callSettings.executor;
        // This is the same executor fallback the constructor uses, applied again when dispatching.
        if (callExecutor == null) {
            callExecutor = channelExecutor;
        }
        callExecutor.execute(new DispatchTask(23, this, shutdownTask));
    }
}
