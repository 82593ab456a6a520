/*
 * Keeps a queue of values in a LinkedList that accepts released values only while a counter stays
 * positive. The constructor's third argument seeds that counter. Each accepted release takes one
 * from it and appends through add, and poll hands values back from the head in arrival order. A
 * release made with the counter at zero is logged and the value is dropped. The two bounds are
 * checked when the pool is built and kept as public fields.
 */
package unnamed;

import android.util.Log;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;

import java.util.LinkedList;

public class BoundedPool {
    public final int maxNrOfFreeValues;
    public final int minNrOfFreeValues;
    public final LinkedList<Object> items;
    public int numTimesReleaseCalledOnEmptyPool;
    public final boolean isFixed;

    public BoundedPool(int maxNrOfFreeValues, int minNrOfFreeValues, int freeValuesAtStart) {
        Preconditions.checkArgument(maxNrOfFreeValues > 0);
        Preconditions.checkArgument(minNrOfFreeValues >= 0);
        Preconditions.checkArgument(freeValuesAtStart >= 0);
        this.maxNrOfFreeValues = maxNrOfFreeValues;
        this.minNrOfFreeValues = minNrOfFreeValues;
        this.items = new LinkedList<>();
        this.numTimesReleaseCalledOnEmptyPool = freeValuesAtStart;
        this.isFixed = false;
    }

    public void add(Object item) {
        this.items.add(item);
    }

    public Object poll() {
        // Removes the oldest added item, or returns null when the list is empty.
        return this.items.poll();
    }

    public final void release(Object value) {
        // Throws NullPointerException for a null value before the counter or list changes.
        value.getClass();
        if (this.isFixed) {
            Preconditions.checkArgument(this.numTimesReleaseCalledOnEmptyPool > 0);
            --this.numTimesReleaseCalledOnEmptyPool;
            this.add(value);
        } else if (this.numTimesReleaseCalledOnEmptyPool > 0) {
            --this.numTimesReleaseCalledOnEmptyPool;
            this.add(value);
        } else {
            Object[] args = new Object[]{value};
            int level = FLog.getMinimumLoggingLevel();
            // Priority 6 is Log.ERROR. The rejected value is only named in the message, never
            // stored.
            Log.println(6, "unknown:BUCKET",
                    String.format(null, "Tried to release value %s from an empty bucket!", args));
        }
    }
}
