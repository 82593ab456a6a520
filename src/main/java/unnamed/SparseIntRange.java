/*
 * Immutable range from start to end, paired with a sparse int array and a default value.
 */
package unnamed;

import android.util.SparseIntArray;

public final class SparseIntRange {
    public final int start;
    public final int end;
    public final SparseIntArray values;
    public final int defaultValue;

    public SparseIntRange(SparseIntArray sparseIntArray, int n, int n2) {
        // Short form: the default value is -1, and the arguments are reordered to start, end,
        // array.
        this(n, n2, sparseIntArray, -1);
    }

    public SparseIntRange(int start, int n, SparseIntArray sparseIntArray, int n2) {
        // Requires start at least 0 and end at least start, so an empty range where start equals
        // end is allowed.
        com.google.android.exoplayer2.util.Assertions.checkArgument(start >= 0 && n >= start);
        this.start = start;
        this.end = n;
        this.values = sparseIntArray;
        this.defaultValue = n2;
    }
}
