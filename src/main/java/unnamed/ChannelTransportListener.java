/*
 * Relays transport lifecycle callbacks to the owning ManagedChannel. Termination marks the channel
 * terminating, shuts down its internals and then asks it to finish terminating. In-use changes
 * feed the channel's in-use aggregator under its delayed transport. Both the shutdown and
 * termination callbacks first check that the channel's shutdown flag is already set.
 */
package unnamed;

public final class ChannelTransportListener implements ManagedTransportListener {
    public final ManagedChannel channel;

    public ChannelTransportListener(ManagedChannel managedChannel) {
        this.channel = managedChannel;
    }

    @Override
    public final void onTerminated() {
        ManagedChannel channel = this.channel;
        Checks.checkState("Channel must have been shut down", channel.shutdown.get());
        channel.terminating = true;
        channel.shutdownInternals(false);
        ManagedChannel.maybeTerminate(channel);
    }

    @Override
    public final void onInUseChanged(boolean bl) {
        this.channel.inUseAggregator.update(this.channel.delayedTransport, bl);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onShutdown(LoadRequest loadRequest) {
        Checks.checkState("Channel must have been shut down", this.channel.shutdown.get());
    }
}
