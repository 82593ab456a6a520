/*
 * Pairs a priority with a source and a flag, and orders items by ascending priority; placeholder
 * and finished are fixed at null and false.
 */
package unnamed;

public final class PriorityItem implements Comparable {

    public final ItemTag placeholder;
    public final int priority;
    public final Source source;
    public final boolean flagged;
    public final boolean finished;

    public PriorityItem(int priority, Source source, boolean flagged) {
        placeholder = null;
        this.priority = priority;
        this.source = source;
        this.flagged = flagged;
        finished = false;
    }

    public final ResolvedSource resolveSource() {
        return source.resolve();
    }

    @Override
    public final int compareTo(Object o) {
        PriorityItem other = (PriorityItem) o;
        // A negative result puts this item first: priority 2 compared with 5 gives -3.
        return this.priority - other.priority;
    }
}
