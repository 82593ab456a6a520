/*
 * Builds running-total tables over a list of keyed items so that an item can be found by position,
 * by key, or by a size or height offset. For each item, its offset is the sum of the sizes of the
 * items before it, and its height is the sum of the heights of the items before it. Items with
 * sizes 3, 5 and 2 give offsets 0, 3 and 8 and a totalSize of 10. The offset and height lookups
 * pass i + 1 to SearchUtils.search over these tables, while the accessors by position read the
 * arrays directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ItemIndex extends BaseIndex {
    public final int[] heights;
    public final HashMap indexByKey;
    public final Object[] keys;
    public final int[] offsets;
    public final TimelineInfo[] items;
    public final int totalHeight;
    public final int totalSize;

    public ItemIndex(List list, TextSequence sequence) {
        super(false, sequence);
        int size = list.size();
        this.heights = new int[size];
        this.offsets = new int[size];
        this.items = new TimelineInfo[size];
        this.keys = new Object[size];
        this.indexByKey = new HashMap();
        Iterator it = list.iterator();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (it.hasNext()) {
            KeyedItem keyedItemHelper = (KeyedItem) it.next();
            TimelineInfo timeline = keyedItemHelper.getTimeline();
            this.items[i2] = timeline;
            // Each entry stores the total before the current item is added, so the first item
            // always starts at 0.
            this.offsets[i2] = i3;
            this.heights[i2] = i;
            i3 += timeline.getSize();
            i += this.items[i2].getHeight();
            this.keys[i2] = keyedItemHelper.getKey();
            // If a key appears twice, the later position replaces the earlier one, so indexOfKey
            // returns the last occurrence.
            this.indexByKey.put(this.keys[i2], Integer.valueOf(i2));
            i2++;
        }
        this.totalSize = i3;
        this.totalHeight = i;
    }

    @Override
    public final int getTotalHeight() {
        return this.totalHeight;
    }

    @Override
    public final int getTotalSize() {
        return this.totalSize;
    }

    @Override
    public final int indexOfKey(Object obj) {
        // A key that is absent, or was never added, gives -1 rather than throwing.
        Integer num = (Integer) this.indexByKey.get(obj);
        if (num == null) {
            return -1;
        }
        return num.intValue();
    }

    @Override
    public final int itemIndexForHeight(int i) {
        return SearchUtils.search(this.heights, i + 1, false, false);
    }

    @Override
    public final int itemIndexForOffset(int i) {
        return SearchUtils.search(this.offsets, i + 1, false, false);
    }

    @Override
    public final Object keyAt(int i) {
        return this.keys[i];
    }

    @Override
    public final int heightAt(int i) {
        return this.heights[i];
    }

    @Override
    public final int offsetAt(int i) {
        return this.offsets[i];
    }

    @Override
    public final TimelineInfo itemAt(int i) {
        return this.items[i];
    }
}
