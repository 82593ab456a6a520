/*
 * Forwards each list change callback (insert, remove, move and change) unchanged to the target
 * held by the delegate. The target is read on every call rather than cached.
 */
package unnamed;

public final class ListUpdateForwarder implements ListChangeCallback {

    public final Delegate delegate;

    public ListUpdateForwarder(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onInserted(int position, int count) {
        delegate.target.notifyInserted(position, count);
    }

    @Override
    public final void onRemoved(int position, int count) {
        delegate.target.notifyRemoved(position, count);
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        delegate.target.notifyMoved(fromPosition, toPosition);
    }

    /**
     * The payload is passed through as it is, including null.
     */
    @Override
    public final void onChanged(int position, int count, Object payload) {
        delegate.target.notifyChanged(position, count, payload);
    }
}
