package unnamed;

/**
 * Subclasses supply the items; changes are reported to observers through delegate.
 */
abstract public class PresenterHost {

    public final AdapterDataObservable delegate;
    public PresenterSelector selector;

    public PresenterHost(final PresenterSelector selector) {
        this.delegate = new AdapterDataObservable();
        this.setSelector(selector);
    }

    /**
     * A single presenter is wrapped in a SourceSelector, so every item gets the same source.
     */
    public PresenterHost(final PresenterSource presenter) {
        this.delegate = new AdapterDataObservable();
        this.setSelector(new SourceSelector(presenter));
    }

    abstract public int getItemCount();

    abstract public Object getItem(final int position);

    /**
     * Always false unless a subclass overrides it.
     */
    public boolean isEnabled() {
        return false;
    }

    public final void resetDelegate() {
        this.delegate.notifyChanged();
    }

    public final void updateRange(final int positionStart, final int length) {
        this.delegate.notifyItemRangeInserted(positionStart, length);
    }

    /**
     * Null is rejected. The call from the constructor does not notify, because no earlier selector
     * exists.
     */
    public final void setSelector(final PresenterSelector selector) {
        if(selector == null) throw new IllegalArgumentException("Presenter selector must not be null");

        // only a replaced selector needs to be announced
        final boolean notify = this.selector != null;
        this.selector = selector;

        if(notify) resetDelegate();
    }
}
