package unnamed;

import java.util.List;

/** A pong's changes: the items added, changed and removed since the last one. */
public final class PongResult {
    public final List<Object> added;
    public final List<Object> changed;
    public final List<Object> removed;

    public PongResult(List<Object> added, List<Object> changed, List<Object> removed) {
        this.added = added;
        this.changed = changed;
        this.removed = removed;
    }

    public List<Object> getAdded() {
        return added;
    }

    public List<Object> getChanged() {
        return changed;
    }

    public List<Object> getRemoved() {
        return removed;
    }
}
