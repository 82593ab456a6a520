/*
 * Handles messages for one of two targets, chosen by mode. Mode 0 applies playlist edits to a
 * PlaylistHolder: each edit updates its sequence and item list together, then notifies listeners.
 * Any other mode flushes buffered events from a ListenerRegistry to each listener entry.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaylistMessageHandler implements Handler.Callback {
    /**
     * 0 treats target as a PlaylistHolder, and any other value treats it as a ListenerRegistry. A
     * wrong pairing fails with ClassCastException.
     */
    public final int mode;
    public final Object target;

    public PlaylistMessageHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message paramMessage) {
        int mode = this.mode;
        Object target = this.target;

        switch (mode) {
            case 0: {
                PlaylistHolder holder = (PlaylistHolder) target;
                Object obj = paramMessage.obj;
                ArrayList items = holder.items;
                PlaylistUpdate update;

                // 0 inserts, 1 removes a range, 2 moves one item, 3 replaces the sequence, 4
                // clears, 5 sets the active set, and any other code throws IllegalStateException.
                switch (paramMessage.what) {
                    case 0: {
                        update = (PlaylistUpdate) obj;
                        Collection added = (Collection) update.value;
                        // The sequence gets as many slots at update.index as there are new items,
                        // keeping it the same length as the item list.
                        holder.sequence = holder.sequence.insert(update.index, added.size());
                        holder.addAll(update.index, added);
                        update.getClass();
                        holder.notifyUpdated(null);
                        break;
                    }
                    case 1: {
                        update = (PlaylistUpdate) obj;
                        int startIndex = update.index;
                        int endIndex = (Integer) update.value;
                        // When the range covers the whole list, the sequence is copied. Any other
                        // range goes through subSequence(start, end).
                        if (startIndex == 0 && endIndex == holder.sequence.getLength()) {
                            holder.sequence = holder.sequence.copy();
                        } else {
                            holder.sequence = holder.sequence.subSequence(startIndex, endIndex);
                        }

                        // Removal runs from the end toward the start, so lower indices stay valid
                        // as items shift. For example, start 2 and end 5 removes 4, then 3, then
                        // 2.
                        for (int index = endIndex - 1; index >= startIndex; --index) {
                            PlaylistItem item = (PlaylistItem) items.remove(index);
                            holder.keyToItem.remove(item.key);
                            // Later items shift down one index, and their window offsets drop by
                            // the removed item's timeline size.
                            holder.shiftIndexes(index, -1, -item.mediaSource.timeline.getSize());
                            item.removed = true;
                            // The media source is released only when the item's collection is
                            // empty. Otherwise it stays registered.
                            if (item.collection.isEmpty()) {
                                holder.removedItems.remove(item);
                                MediaSourceEntry entry = (MediaSourceEntry) holder.mediaSourceMap.remove(item);
                                // getClass forces a NullPointerException if the map held no entry
                                // for this item.
                                entry.getClass();

                                MediaSourceBase source = entry.mediaSource;
                                source.removeEventListener(entry.listener);
                                SourceEventListener drmListener = entry.drmListener;
                                source.removeDrmEventListener(drmListener);
                                // Both listeners are detached before the source is released.
                                source.releaseSource(drmListener);
                            }
                        }

                        update.getClass();
                        holder.notifyUpdated(null);
                        break;
                    }
                    case 2: {
                        update = (PlaylistUpdate) obj;
                        int removedIndex = update.index;
                        // The sequence drops one slot at the old index and regains one at the new
                        // index.
                        holder.sequence = holder.sequence.subSequence(removedIndex, removedIndex + 1);
                        Integer newIndexValue = (Integer) update.value;
                        holder.sequence = holder.sequence.insert(newIndexValue, 1);

                        int newIndex = newIndexValue;
                        int oldIndex = update.index;
                        int min = Math.min(oldIndex, newIndex);
                        int max = Math.max(oldIndex, newIndex);
                        // The offset at the lower bound is read before the move, because
                        // recomputed offsets start from there.
                        int nextOffset = ((PlaylistItem) items.get(min)).offset;
                        // Moving from 1 to 3 removes the item at 1 and inserts it at 3. Items 1 to
                        // 3 then get indexes 1, 2 and 3, with offsets summed from item 1's old
                        // offset.
                        items.add(newIndex, (PlaylistItem) items.remove(oldIndex));
                        // renumber the moved range and recompute its offsets
                        for (; min <= max; min++) {
                            PlaylistItem item = (PlaylistItem) items.get(min);
                            item.index = min;
                            item.offset = nextOffset;
                            nextOffset += item.mediaSource.timeline.getSize();
                        }

                        update.getClass();
                        holder.notifyUpdated(null);
                        break;
                    }
                    case 3: {
                        update = (PlaylistUpdate) obj;
                        holder.sequence = (TextSequence) update.value;

                        update.getClass();
                        holder.notifyUpdated(null);
                        break;
                    }
                    case 4:
                        holder.clearAll();
                        break;
                    case 5:
                        holder.setActive((Set) obj);
                        break;
                    default:
                        throw new IllegalStateException();
                }

                // Returning true marks every handled playlist message as consumed.
                return true;
            }
            default: {
                ListenerRegistry registry = (ListenerRegistry) target;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed
                // during delivery do not disturb the loop.
                Iterator<ListenerEntry> entryIterator = ((CopyOnWriteArraySet<ListenerEntry>) registry.entries).iterator();

                while (entryIterator.hasNext()) {
                    ListenerEntry entry = entryIterator.next();

                    ListenerNotifier notifier = (ListenerNotifier) registry.notifier;

                    // Only entries that are not released and have pending events are flushed. The
                    // buffer is swapped for an empty one and pending is cleared before delivery.
                    if (!entry.released && entry.pending) {
                        Event event = entry.buffer.build();
                        entry.buffer = new EventBuffer(4);
                        entry.pending = false;
                        notifier.deliver(entry.listener, event);
                    }

                    Handler handler = ((HandlerHolder) (HandlerProvider) registry.handlerProvider).handler;
                    // Flushing stops early if another message 0 is queued, leaving the rest of the
                    // entries for that message.
                    if (handler.hasMessages(0)) {
                        break;
                    }
                }

                return true;
            }
        }
    }
}
