/*
 * Parser event that reports its type as MappingEnd and passes both marks to its parent.
 */
package unnamed;

public final class MappingEndEvent extends BaseListHolder {
    public MappingEndEvent(Position startMark, Position endMark) {
        super(startMark, endMark);
    }

    @Override
    public final EventId getEventType() {
        return EventId.MappingEnd;
    }
}
