/*
 * Runnable that applies one action to a transport listener chosen by action: 0 marks it in use, 1
 * marks it not in use, and any other value calls onDone.
 */
package unnamed;

public final class TaskRunnable4 implements Runnable {
    public final int action;
    public final ManagedTransportListener target;

    public TaskRunnable4(ChannelTransportListener channelTransportListener, int action) {
        this.action = action;
        this.target = channelTransportListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        ManagedTransportListener managedTransportListener = this.target;
        switch (action) {
            case 0:
                managedTransportListener.setInUse(true);
                return;
            case 1:
                managedTransportListener.setInUse(false);
                return;
            default:
                managedTransportListener.onDone();
                return;
        }
    }
}
