/*
 * Forwards ChannelStateManager calls to channelImpl. Getters return channelImpl fields directly.
 * Mutating calls first call channelImpl.q.d(), and the refresh and state updates are posted as
 * tasks through q.execute instead of running inline.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ForwardingHelper extends ChannelStateManager {
    public final jb6 channelImpl;
    public SchemaBuilder pendingPicker;

    public ForwardingHelper(jb6 channelImpl) {
        this.channelImpl = channelImpl;
    }

    @Override
    public final ScheduledExecutorService getScheduledExecutorService() {
        return this.channelImpl.k;
    }

    @Override
    public final xda getSynchronizationContext() {
        return this.channelImpl.q;
    }

    @Override
    public final SubchannelHandle createSubchannel(d36 args) {
        this.channelImpl.q.d();
        // Fails with "Channel is being terminated" when channelImpl.K is true, so no subchannel is
        // created after that point.
        Checks.checkState("Channel is being terminated", !this.channelImpl.K);
        return new ChannelHelper(this.channelImpl, args);
    }

    @Override
    public final void refreshNameResolution() {
        this.channelImpl.q.d();
        this.channelImpl.q.execute(new RefreshTask(this, 5));
    }

    @Override
    public final d51 getChannelLogger() {
        return this.channelImpl.Q;
    }

    @Override
    public final void updateBalancingState(ln1 newState, Picker newPicker) {
        this.channelImpl.q.d();
        // The null checks run before the task is queued, so bad arguments fail in the caller
        // rather than later in the queued task.
        Checks.checkNotNull(newState, "newState");
        Checks.checkNotNull(newPicker, "newPicker");
        this.channelImpl.q.execute(new StateUpdateTask(26, this, newPicker, newState));
    }
}
