/*
 * A BaseState with three mutable long offsets (start, end and last), all starting at zero.
 */
package unnamed;

public final class TimedState extends BaseState {
    public long startOffset;
    public long endOffset;
    public long lastOffset;

    public TimedState(StateOwner stateOwner, TimeSource timeSource) {
        super(stateOwner, timeSource);
    }
}
