/*
 * One class whose role depends on kind and on what child holds. As a chained bit set (kind 1),
 * each node keeps 64 bits and passes index i of 64 or more on to child as i - 64; it supports set,
 * clear, get, insert, remove and rank. The TimedIndex methods instead read child as an ExoPlayer
 * ChunkIndex and bits as a time offset in microseconds. Kind 2 keeps a LongSparseArray of
 * soft-referenced lists. Every method casts child without checking, so it must be called only on
 * an instance built for that role.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.util.Util;
import java.lang.ref.SoftReference;
import java.util.List;
import androidx.collection.LongSparseArray;

// Bits at index 64 and above are kept in a chained child set.
public final class RankBitSet implements TimedIndex {
    public long bits;
    public Object child;
    public final int kind;

    /**
     * For the TimedIndex methods, child must be a ChunkIndex and bits the offset that they
     * subtract from chunk times.
     */
    public RankBitSet(long j, Object obj, int i) {
        this.kind = i;
        this.child = obj;
        this.bits = j;
    }

    public RankBitSet(StoredValue value) {
        this.kind = 5;
        Checks.checkNotNull(value);
        this.child = value;
    }

    /**
     * Kind 2 starts with bits -1 and an empty LongSparseArray, and kind 3 holds
     * ReasonCode.REASON_UNKNOWN. Any other kind, including 1, starts with all bits clear and no
     * child.
     */
    public RankBitSet(int i) {
        this.kind = i;
        if (i != 2) {
            if (i != 3) {
                this.bits = 0;
            } else {
                this.bits = 0;
                this.child = ReasonCode.REASON_UNKNOWN;
            }
        } else {
            this.bits = -1;
            this.child = new LongSparseArray();
        }
    }


    @Override
    public final ByteRange getRange(long j) {
        int s = (int) j;
        // Offset and size of chunk s; j is narrowed to int, so it must be a valid chunk position.
        return new ByteRange(((ChunkIndex) this.child).offsets[s], ((ChunkIndex) this.child).sizes[s], null);
    }

    @Override
    public final boolean isIndexed() {
        return true;
    }

    @Override
    public final long getFirstIndex() {
        return 0;
    }

    @Override
    public final long getEntryCount(long j) {
        return ((ChunkIndex) this.child).length;
    }

    @Override
    public final long getAvailableEntryCount(long j, long j2) {
        return ((ChunkIndex) this.child).length;
    }

 
    public final void clearBit(int i) {
        if (i >= 64) {
            Object obj = this.child;
            // Clearing past the end of the chain does nothing, since bits of nodes that do not
            // exist read as zero once getBit creates them.
            if (((RankBitSet)obj) != null) {
                ((RankBitSet)obj).clearBit(i - 64);
                return;
            }
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Counts the set bits below index i across the chain: a node adds all 64 of its own bits and
     * asks the child for rank(i - 64). For example, bits 0b1011 with i 2 masks with 0b11 and
     * returns 2. Without a child, any i of 64 or more counts every bit.
     */
    public final int rank(int i) {
        Object obj = this.child;
        if (((RankBitSet)obj) == null) {
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        } else {
            return ((RankBitSet)obj).rank(i - 64) + Long.bitCount(this.bits);
        }
    }

    public final void ensureChild() {
        if (((RankBitSet)this.child) == null) {
            this.child = new RankBitSet(1);
        }
    }

    public final List getCachedList(long j) {
        // Returns the cached list for key j, or null when there is no entry or the soft reference
        // has been cleared.
        SoftReference softReference = (SoftReference) ((LongSparseArray) this.child).get(j, null);
        if (softReference != null) {
            List list = (List) softReference.get();
            if (list != null) {
                return list;
            }
        }
        Log2.logger.getClass();
        return null;
    }

   
    public final boolean getBit(int i) {
        if (i >= 64) {
            // Reading beyond the chain appends a zeroed node, so getBit can make the chain longer.
            ensureChild();
            return ((RankBitSet)this.child).getBit(i - 64);
        } else if ((this.bits & (1L << i)) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final long getTimeUs(long j) {
        // Chunk start time moved back by the offset; findIndexForTime adds the same offset before
        // searching, so the two agree.
        return ((ChunkIndex) this.child).timesUs[(int) j] - this.bits;
    }

    @Override
    public final long findIndexForTime(long j, long j2) {
        ChunkIndex index = (ChunkIndex) this.child;
        long j3 = j + this.bits;
        // Finds the last chunk starting at or before j + offset, and 0 if none does. For example,
        // times {0, 1000, 2000} with bits 500 and j 1200 search for 1700 and give 1.
        return Util.binarySearchFloor(index.timesUs, j3, true, true);
    }

  
    public final void insertBit(int i, boolean z) {
        if (i >= 64) {
            ensureChild();
            ((RankBitSet)this.child).insertBit(i - 64, z);
            return;
        }
        // Saves bit 63, which the shift below pushes out of this node.
        boolean z2 = (this.bits & Long.MIN_VALUE) != 0;
        long j = (1L << i) - 1;
        long j2 = this.bits;
        // Keeps the bits below i and moves bit i and everything above it up by one. For example,
        // bits 0b101 with i 1 becomes 0b1001, and setting bit 1 then gives 0b1011.
        this.bits = ((~j) & j2) << 1 | (j & j2);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // Carries the saved top bit into the child's index 0, shifting the child as well. A child
        // is created only when the carried bit is 1 or a child already exists.
        if (z2 || ((RankBitSet)this.child) != null) {
            ensureChild();
            ((RankBitSet)this.child).insertBit(0, z2);
        }
    }

    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureChild();
            return ((RankBitSet)this.child).removeBit(i - 64);
        }
        // The old value of bit i is returned.
        boolean z2 = (this.bits & (1L << i)) != 0;
        long j = 1L << i;
        this.bits &= ~j;
        // Bits below i stay, and those above move down one. Because bit i was cleared first,
        // position 63 always receives 0. For example, bits 0b1101 with i 2 becomes 0b101.
        this.bits = (j - 1) & this.bits | Long.rotateRight(this.bits & (~(j - 1)), 1);
        Object obj = this.child;
        if (obj != null) {
            // Moves the child's bit 0 into position 63, then removes it from the child, which
            // shifts the rest of the chain down.
            if (((RankBitSet)obj).getBit(0)) {
                setBit(63);
            }
            ((RankBitSet)this.child).removeBit(0);
        }
        return z2;
    }

    /**
     * Kind 1 zeroes the whole chain but keeps its children. Every other kind must hold a
     * LongSparseArray and returns to bits -1.
     */
    public final void reset() {
        switch (this.kind) {
            case 1: {
                this.bits = 0;
                RankBitSet next = (RankBitSet) this.child;
                if (next != null) {
                    next.reset();
                }
                return;
            }
            default: {
                Log2.logger.getClass();
                this.bits = -1;
                ((LongSparseArray) this.child).clear();
                return;
            }
        }
    }

    public final void setBit(int i) {
        if (i >= 64) {
            ensureChild();
            ((RankBitSet)this.child).setBit(i - 64);
            return;
        }
        this.bits |= 1L << i;
    }

   
    @Override
    public final long getDurationUs(long j, long j2) {
        return ((ChunkIndex) this.child).durationsUs[(int) j];
    }

    @Override
    public final long getFirstAvailableIndex(long j, long j2) {
        return 0;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // Deeper nodes print first, joined with "xx", so higher indices are on the left;
                // for example, child "1" and bits 0b10 give "1xx10".
                return this.child == null ? Long.toBinaryString(this.bits) : this.child.toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

 
    @Override
    public final long getNextAvailableTimeUs(long j, long j2) {
        return -9223372036854775807L;
    }

 
}
