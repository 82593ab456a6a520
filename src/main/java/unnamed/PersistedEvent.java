/*
 * Immutable record of a stored event: its row id, its transport context and its event data, with
 * value equality over all three.
 */
package unnamed;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    /**
     * Assigned from an EventData. equals and hashCode use this object's own equals and hashCode.
     */
    public final AbstractSettings2 event;

    public PersistedEvent(long id, TransportContext transportContext, EventData eventData) {
        this.id = id;
        // A null context is rejected at once, but the id and the event are not checked.
        if (transportContext == null) throw new NullPointerException("Null transportContext");

        this.transportContext = transportContext;
        this.event = eventData;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof PersistedEvent)) {
            return false;
        }
        PersistedEvent persistedEvent = (PersistedEvent) o;
        if (this.id != persistedEvent.id || !this.transportContext.equals(persistedEvent.transportContext) || !this.event.equals(persistedEvent.event)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The hash folds the id's two 32-bit halves into one int, then mixes in the context hash
        // and the event hash with the multiplier 1000003. Records that are equal therefore hash
        // equally.
        return (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
