package unnamed;

/**
 * Listener for list changes given by position and count; subclasses must implement onInvalidated
 * and onRemoved, and the other callbacks do nothing by default.
 */
public abstract class ListUpdateObserver {
    public abstract void onInvalidated();

    public void onChanged(final int position, final int count, final Object payload) {
    }

    public abstract void onRemoved(final int position, final int count);

    public void onInserted(final int position, final int count) {
    }

    public void onMoved(final int position, final int count) {
    }

    public void onDataSetChanged() {
    }
}
