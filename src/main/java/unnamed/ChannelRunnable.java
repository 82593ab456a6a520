/*
 * Runs one of three actions on a shared ChannelController, chosen by mode. Mode 0 forces an early
 * name-resolver refresh and queues a ShutdownTask on each subchannel's executor. Mode 1 carries
 * out a scheduled refresh. Any other mode moves the channel into IDLE. The refresh paths read and
 * clear controller fields and assert the sync context through checkInContext.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ChannelRunnable implements Runnable {
    public int mode;
    public final ChannelController channel;

    public ChannelRunnable(ChannelController channel, int mode) {
        this.mode = mode;
        this.channel = channel;
    }

    /**
     * Defaults to mode 2, which lands in the idle branch of run.
     */
    public ChannelRunnable(ChannelController channel) {
        this(channel, 2);
    }

    @Override
    public final void run() {
        boolean inUse = false;
        ChannelController channel = this.channel;
        switch (this.mode) {
            case 0:
                // Nothing happens once the channel's shutdown flag is set.
                if (!channel.shutdown.get()) {
                    ServiceHelper serviceHelper = channel.refreshHandle;
                    if (serviceHelper != null) {
                        RefreshTask task = (RefreshTask) serviceHelper.primary;
                        // Only a pending refresh is cancelled and replaced by an immediate one.
                        if (!task.cancelled && !task.started) {
                            // The pending future is cancelled, and both the handle and the backoff
                            // are cleared, before the refresh. This way no scheduled refresh
                            // remains beside the immediate one.
                            Intrinsics2.checkState("name resolver must be started", channel.nameResolverStarted);
                            SerialExecutorContext syncContext = channel.syncContext;
                            syncContext.checkInContext();
                            syncContext.checkInContext();
                            ServiceHelper serviceHelper2 = channel.refreshHandle;
                            if (serviceHelper2 != null) {
                                serviceHelper2.cancelFuture();
                                channel.refreshHandle = null;
                                channel.refreshBackoff = null;
                            }
                            syncContext.checkInContext();
                            if (channel.nameResolverStarted) {
                                channel.nameResolver.refresh();
                            }
                        }
                    }
                    for (ChannelManager channelManager : (HashSet<ChannelManager>) channel.subchannels) {
                        // Each subchannel gets its own task, run on that subchannel's executor
                        // rather than on the current thread.
                        ShutdownTask shutdownTask = new ShutdownTask(channelManager, 2);
                        channelManager.executor.execute(shutdownTask);
                    }
                    Iterator it = channel.oobChannels.iterator();
                    if (it.hasNext()) {
                        ArrayGrowth.consume(it.next());
                        throw null;
                    }
                }
                return;
            case 1:
                // The scheduled refresh has fired, so its handle is dropped before refreshing.
                // Mode 0 reads this field to find a pending refresh.
                channel.refreshHandle = null;
                channel.syncContext.checkInContext();
                if (channel.nameResolverStarted) {
                    channel.nameResolver.refresh();
                }
                return;
            default:
                // Entering idle applies only while a balancer helper exists. The resolver is shut
                // down and the delayed transport's picker is cleared before the state change is
                // logged and published.
                if (channel.balancerHelper != null) {
                    channel.shutdownNameResolver(true);
                    RequestManager requestManager = channel.delayedTransport;
                    requestManager.updatePicker(null);
                    channel.channelLogger.log(ChannelLogLevel.INFO, "Entering IDLE state");
                    channel.stateManager.gotoState(ChannelConnectivity.IDLE);
                    // If the pending calls or the delayed transport are still marked in use, the
                    // channel leaves idle again at once. The loop stops at the first match.
                    Object[] objArr = new Object[]{channel.pendingCalls, requestManager};
                    InUseTracker inUseTracker = channel.inUseTracker;
                    for (int i = 0; i < 2; i++) {
                        Object obj = objArr[i];
                        if (((Set) inUseTracker.inUseObjects).contains(obj)) {
                            inUse = true;
                            break;
                        }
                    }
                    if (inUse) {
                        channel.exitIdleMode();
                    }
                    return;
                }
                return;
        }
    }
}
