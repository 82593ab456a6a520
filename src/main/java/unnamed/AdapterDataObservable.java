/*
 * Sends adapter data changes to registered observers. Every loop except notifyChanged casts each
 * observer to EventDispatchTask, and its eventType decides how an event is handled. Type 1
 * observers wrap a VisibleRange and get events adjusted against its lastPosition. Type 2 observers
 * pass the call unchanged to a DataSourceAdapter's delegate. Any other type gets a full onChanged.
 */
package unnamed;

import android.database.Observable;

public final class AdapterDataObservable extends Observable<DataObserver> {
    public final void notifyChanged() {
        // Observers are visited from the last index down. An observer that unregisters itself
        // during its callback shifts only entries already visited, so none is skipped.
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            ((DataObserver) this.mObservers.get(size)).onChanged();
        }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            EventDispatchTask n = (EventDispatchTask) ((DataObserver) this.mObservers.get(size));
            switch (n.eventType) {
                case 1:
                    VisibleRange range = (VisibleRange) n.target;
                    int i = range.lastPosition;
                    if (positionStart <= i) {
                        // A change that starts past the visible end is dropped. Otherwise the
                        // count is clipped to that end: lastPosition 9, start 7 and count 5 give
                        // min(5, 3) = 3, which covers 7 to 9.
                        n.dispatchEvent(2, positionStart, Math.min(itemCount, (i - positionStart) + 1));
                        break;
                    }
                    break;
                case 2:
                    ((DataSourceAdapter) n.target).delegate.onRangeChanged(positionStart, itemCount, null);
                    break;
                default:
                    n.onChanged();
                    break;
            }
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            EventDispatchTask n = (EventDispatchTask) ((DataObserver) this.mObservers.get(size));
            int i;
            switch (n.eventType) {
                case 1:
                    VisibleRange range = (VisibleRange) n.target;
                    i = range.lastPosition;
                    if (positionStart <= i) {
                        // An insert at or before lastPosition moves the end down by itemCount and
                        // is passed on whole. For example, 2 items inserted at 3 with lastPosition
                        // 9 give a lastPosition of 11.
                        range.lastPosition = i + itemCount;
                        n.dispatchEvent(4, positionStart, itemCount);
                        break;
                    }
                    // An insert past the end can still extend the range, so after recompute only
                    // the growth is reported. A lastPosition of 9 recomputed to 11 sends code 4
                    // from 10 with count 2.
                    range.recompute();
                    int newLast = range.lastPosition;
                    if (newLast > i) {
                        n.dispatchEvent(4, i + 1, newLast - i);
                        break;
                    }
                    break;
                case 2:
                    ((DataSourceAdapter) n.target).delegate.onRangeInserted(positionStart, itemCount);
                    break;
                default:
                    n.onChanged();
                    break;
            }
        }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            EventDispatchTask n = (EventDispatchTask) ((DataObserver) this.mObservers.get(size));
            // With no type 1 case, a VisibleRange observer gets a full onChanged for any move.
            switch (n.eventType) {
                case 2:
                    ((DataSourceAdapter) n.target).delegate.onMoved(fromPosition, toPosition);
                    break;
                default:
                    n.onChanged();
                    break;
            }
        }
    }

    public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            EventDispatchTask n = (EventDispatchTask) ((DataObserver) this.mObservers.get(size));
            // As with moves, type 1 observers get onChanged, and the payload reaches only type 2
            // delegates.
            switch (n.eventType) {
                case 2:
                    ((DataSourceAdapter) n.target).delegate.onRangeChanged(positionStart, itemCount, payload);
                    break;
                default:
                    n.onChanged();
                    break;
            }
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int size = this.mObservers.size() - 1; size >= 0; size--) {
            EventDispatchTask n = (EventDispatchTask) ((DataObserver) this.mObservers.get(size));
            int i;
            switch (n.eventType) {
                case 1:
                    VisibleRange range = (VisibleRange) n.target;
                    i = range.lastPosition;
                    // A removed block that ends before lastPosition moves the end up by itemCount.
                    // With lastPosition 9, removing 3 items at 2 (ending at 4) gives 6.
                    if (positionStart + itemCount - 1 < i) {
                        range.lastPosition = i - itemCount;
                        n.dispatchEvent(8, positionStart, itemCount);
                        break;
                    }
                    // Otherwise the block reaches the end, so the range is recomputed and only the
                    // shrink is reported, starting at the smaller of new end plus one and
                    // positionStart. With lastPosition 9, a removal at 8 and a recomputed end of
                    // 7, code 8 is sent at 8 with count 2.
                    range.recompute();
                    int newLast = range.lastPosition;
                    int removed = i - newLast;
                    if (removed > 0) {
                        n.dispatchEvent(8, Math.min(newLast + 1, positionStart), removed);
                        break;
                    }
                    break;
                case 2:
                    ((DataSourceAdapter) n.target).delegate.onRangeRemoved(positionStart, itemCount);
                    break;
                default:
                    n.onChanged();
                    break;
            }
        }
    }
}
