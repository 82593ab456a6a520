/*
 * Immutable holder of per-segment lengths, groups, keys and a three-level int matrix, tied to an
 * owning group. The arrays are stored as passed, without copying.
 */
package unnamed;

public final class SegmentTable {
    public final int count;
    public final int[] keys;
    public final int[] lengths;
    public final SegmentGroup owner;
    public final int[][][] matrix;
    public final SegmentGroup[] values;

    public SegmentTable(int[] lengths, SegmentGroup[] values, int[] keys, int[][][] matrix, SegmentGroup owner) {
        this.lengths = lengths;
        this.values = values;
        this.matrix = matrix;
        this.keys = keys;
        this.owner = owner;
        // lengths must be non-null; the other arrays are not checked against this count.
        this.count = lengths.length;
    }
}
