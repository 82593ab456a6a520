/*
 * Event callback that keeps only the type code from its constructor; both switch branches cast the
 * event to PlaybackListener.
 */
package unnamed;

public final class ConsumerAdapter implements EventCallback {
    public final int type;

    /**
     * Only type is stored; the other constructor arguments are discarded.
     */
    public ConsumerAdapter(PlaybackEventTime value, String id, long pendingSince, long responseTime, int type) {
        this.type = type;
    }

    @Override // unnamed.EventCallback
    public final void invoke(Object event) {
        switch (this.type) {
            case 0:
                ((PlaybackListener) event).getClass();
                break;
            default:
                ((PlaybackListener) event).getClass();
                break;
        }
    }
}
