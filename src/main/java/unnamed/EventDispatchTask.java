/*
 * Runs one deferred action on its target, chosen by eventType. Type 0 syncs an UpdateBatcher and
 * resets its delegate. Type 1 syncs and then sends event 16, which also resets it. Any other type
 * refreshes a DataSourceAdapter. dispatchEvent maps event codes to range calls: 2 inserts and 8
 * moves through the delegate, 4 removes on the target, and 16 resets.
 */
package unnamed;

public final class EventDispatchTask extends PendingAction {
    public final int eventType;
    public final Object target;

    public EventDispatchTask(Object obj, int i) {
        this.eventType = i;
        this.target = obj;
    }

    @Override
    public final void execute() {
        int i = this.eventType;
        Object obj = this.target;
        switch (i) {
            case 0:
                UpdateBatcher batcher = (UpdateBatcher) obj;
                batcher.sync();
                batcher.resetDelegate();
                return;
            case 1:
                ((UpdateBatcher) obj).sync();
                dispatchEvent(16, -1, -1);
                return;
            default:
                ((DataSourceAdapter) obj).refresh();
                return;
        }
    }

    public final void dispatchEvent(int i, int i2, int i3) {
        // The cast means dispatchEvent works only for tasks built with an UpdateBatcher; any other
        // target throws ClassCastException.
        RangeEventTarget eventTarget = (UpdateBatcher) this.target;
        if (i != 2) {
            if (i == 4) {
                eventTarget.removeRange(i2, i3);
                return;
            } else if (i == 8) {
                eventTarget.delegate.moveRange(i2, i3);
                return;
            } else if (i != 16) {
                eventTarget.getClass();
                // Any code other than 2, 4, 8 or 16 is rejected with a message that carries that
                // code.
                throw new IllegalArgumentException(ArrayGrowth.concat("Invalid event type ", i));
            } else {
                eventTarget.resetDelegate();
                return;
            }
        }
        eventTarget.delegate.insertRange(i2, i3);
    }
}
