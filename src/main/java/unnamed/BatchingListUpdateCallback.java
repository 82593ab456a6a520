/*
 * Wraps a ListUpdateCallback and merges consecutive insert, remove or change events on adjacent
 * ranges into one pending event. The pending event is forwarded only when an event that cannot
 * merge arrives or dispatchLastEvent is called. type records the pending kind (0 none, 1 insert, 2
 * remove, 3 change), and position, count and payload describe it. Callers must call
 * dispatchLastEvent after their final event, or the last batch is never delivered.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback callback;
    public int type = 0;
    public int position = -1;
    public int count = -1;
    public Object payload = null;

    public BatchingListUpdateCallback(ListUpdateCallback listUpdateCallback) {
        this.callback = listUpdateCallback;
    }

    /**
     * Forwards the pending event, if any, and resets to type 0; clearing payload stops this object
     * holding on to it.
     */
    public final void dispatchLastEvent() {
        int i = this.type;
        if (i == 0) {
            return;
        }
        ListUpdateCallback listUpdateCallback = this.callback;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    listUpdateCallback.onChanged(this.position, this.count, this.payload);
                }
            } else {
                listUpdateCallback.onRemoved(this.position, this.count);
            }
        } else {
            listUpdateCallback.onInserted(this.position, this.count);
        }
        this.payload = null;
        this.type = 0;
    }

    @Override // unnamed.ListUpdateCallback
    public final void onChanged(int i, int i2, Object obj) {
        if (this.type == 3) {
            int i3 = this.position;
            int i4 = this.count;
            // Overlapping or touching ranges merge only when the payload is the same reference.
            // For example, pending (5,3) and new (8,2) give position 5 and count max(8,10)-5=5.
            if (i <= i3 + i4 && i + i2 >= i3 && this.payload == obj) {
                this.position = Math.min(i, i3);
                this.count = Math.max(i3 + i4, i + i2) - this.position;
                return;
            }
        }
        dispatchLastEvent();
        this.position = i;
        this.count = i2;
        this.payload = obj;
        this.type = 3;
    }

    @Override // unnamed.ListUpdateCallback
    public final void onRemoved(int i, int i2) {
        int i3;
        // Merges when the pending position lies inside the new removal range. For example, pending
        // remove (4,2) then remove (2,2): 4 is within 2..4, so the result is position 2, count 4.
        if (this.type == 2 && (i3 = this.position) >= i && i3 <= i + i2) {
            this.count += i2;
            this.position = i;
            return;
        }
        dispatchLastEvent();
        this.position = i;
        this.count = i2;
        this.type = 2;
    }

    @Override // unnamed.ListUpdateCallback
    public final void onInserted(int i, int i2) {
        int i3;
        // An insert starting inside or right after the pending block extends it. For example,
        // pending (3,2) then insert (4,1) gives count 3, and position stays 3.
        if (this.type == 1 && i >= (i3 = this.position)) {
            int i4 = this.count;
            if (i <= i3 + i4) {
                this.count = i4 + i2;
                this.position = Math.min(i, i3);
                return;
            }
        }
        dispatchLastEvent();
        this.position = i;
        this.count = i2;
        this.type = 1;
    }

    @Override // unnamed.ListUpdateCallback
    public final void onMoved(int i, int i2) {
        // Moves are never batched; flushing first keeps the pending event ahead of the move in the
        // order events are delivered.
        dispatchLastEvent();
        this.callback.onMoved(i, i2);
    }
}
