package unnamed;

import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

/**
 * Subclasses supply the items; changes are reported to observers through leanback's ObjectAdapter,
 * which this class copies (its DataObservable, PresenterSelector, Presenter and SinglePresenterSelector
 * are the first commit's AdapterDataObservable, PresenterSelector, PresenterSource and SourceSelector).
 */
abstract public class PresenterHost extends ObjectAdapter {

    public PresenterHost(final PresenterSelector selector) {
        super(selector);
    }

    /**
     * A single presenter is wrapped in a SinglePresenterSelector, so every item gets the same presenter.
     */
    public PresenterHost(final Presenter presenter) {
        super(presenter);
    }

    abstract public int getItemCount();

    abstract public Object getItem(final int position);

    @Override
    public final int size() {
        return getItemCount();
    }

    @Override
    public final Object get(final int position) {
        return getItem(position);
    }

    /**
     * Always false unless a subclass overrides it.
     */
    @Override
    public boolean isImmediateNotifySupported() {
        return false;
    }

    public final void resetDelegate() {
        notifyChanged();
    }

    public final void updateRange(final int positionStart, final int length) {
        notifyItemRangeInserted(positionStart, length);
    }

    /**
     * Null is rejected; only a replaced selector is announced (ObjectAdapter.setPresenterSelector).
     */
    public final void setSelector(final PresenterSelector selector) {
        setPresenterSelector(selector);
    }
}
