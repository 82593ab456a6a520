/*
 * Iterates over a SizedSource, stopping once index reaches the source's size.
 */
package unnamed;

public final class SizedIterator extends BaseIterator {
    public int index;
    public final int size;
    public final SizedSource source;

    public SizedIterator(SizedSource source) {
        this.source = source;
        this.index = 0;
        // The size is read once, so later changes to the source are not seen by hasNext.
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return index < this.size;
    }
}
