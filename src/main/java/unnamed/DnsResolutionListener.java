/*
 * Handles name-resolution outcomes for a channel. Errors are handed to the channel's
 * synchronization context. Retries are scheduled there after a delay taken from a backoff policy
 * kept on the channel. The channel's pending-refresh handle is shared state, and
 * scheduleResolutionBackoff does not add a retry while one is still waiting.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DnsResolutionListener extends LifecycleUtils {
    public final ManagedChannelImpl channel;
    public final ChannelHelper helper;
    public final Resolver resolver;

    public DnsResolutionListener(ManagedChannelImpl channel, ChannelHelper helper, Resolver resolver) {
        super();
        this.channel = channel;
        this.helper = helper;
        // The resolver must not be null; channel and helper are stored without checks.
        Intrinsics2.checkNotNull(resolver, "resolver");
        this.resolver = resolver;
    }

    @Override
    public final void handleError(LoadRequest status) {
        // Precondition: the status must be an error; an OK status fails this check before anything
        // is queued.
        Intrinsics2.checkArgument("the error status must not be OK", !status.isOk());
        // The work runs on the channel's sync context, so it is serialized with the channel's
        // other work there.
        channel.syncContext.execute(new DispatchRunnable(20, this, status));
    }

    /**
     * Schedules a new resolution after the next backoff delay, unless one is still pending.
     */
    public final void scheduleResolutionBackoff() {
        ManagedChannelImpl channel = this.channel;
        ServiceHelper scheduledHandle = channel.scheduledNameResolverRefresh;
        if (scheduledHandle != null) {
            ScheduledRunnable schedulerHandle = (ScheduledRunnable) scheduledHandle.primary;
            // A handle that has neither started nor been cancelled means a retry is still waiting,
            // so no new one is added.
            if (!(schedulerHandle.started || schedulerHandle.cancelled)) {
                return;
            }
        }
        // The policy is created once and kept, so successive calls draw their delays from the same
        // instance.
        if (channel.nameResolverBackoffPolicy == null) {
            channel.nameResolverBackoffPolicy = new ResolutionBackoff();
        }
        long delayNanos = channel.nameResolverBackoffPolicy.nextBackoffNanos();
        Object[] objArr = {Long.valueOf(delayNanos)};
        channel.channelLogger.log(LogLevel.DEBUG, "Scheduling DNS resolution backoff for {0} ns", objArr);
        // Storing the handle lets the next call see that a retry is pending.
        channel.scheduledNameResolverRefresh = channel.syncContext.schedule(new ChannelRunnable(channel, 1), delayNanos,
                TimeUnit.NANOSECONDS, channel.transportFactory.getScheduledExecutorService());
    }
}
