package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_fav_app_card_modern (a card of the launcher's favourite apps row): the launcher module's mapper
 * builds it. The data binding compiler's implementation of FavAppCardModernBinding, which the first commit lacks
 * (written); its variable is the card's app, no view reads it.
 */
public final class ItemFavAppCardModernBinding extends FavAppCardModernBinding {
    private long mDirtyFlags = -1L;

    public ItemFavAppCardModernBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemFavAppCardModernBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(AppItemViewModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            setModel((AppItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
