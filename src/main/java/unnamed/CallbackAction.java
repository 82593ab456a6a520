/*
 * Wraps a timed-event notification so it can be delivered later to a listener passed as an Object.
 * The kind field selects the action, and only kind 0 forwards the stored event info, count and
 * duration.
 */
package unnamed;

public final class CallbackAction implements EventCallback {
    public final int kind;
    public final EventInfo eventInfo;
    public final int count;
    public final long duration;

    public CallbackAction(EventInfo eventInfo, int count, long duration, long extra, int kind) {
        this.kind = kind;
        this.eventInfo = eventInfo;
        this.count = count;
        this.duration = duration;
    }

    @Override
    public final void invoke(Object object) {
        // Any kind other than 0 falls through to a cast and a getClass call. That only checks that
        // the listener is a non-null PlaybackEventListener.
        switch (this.kind) {
            case 0: {
                long duration = this.duration;
                ((PlaybackEventListener) object).onTimedEvent(this.eventInfo, this.count, duration);
                return;
            }
        }
        ((PlaybackEventListener) object).getClass();
    }
}
