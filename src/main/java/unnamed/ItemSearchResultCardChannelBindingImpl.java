package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The channel card of the search grid (layout item_search_result_card_channel): the channel's logo and name. The data
 * binding compiler's implementation of ItemSearchResultCardChannelBinding, which the first commit lacks (written, as
 * SearchResultCardBinding binds the movie card); the item is observed, so the card follows its changes.
 */
public final class ItemSearchResultCardChannelBindingImpl extends ItemSearchResultCardChannelBinding {
    private long dirtyFlags = -1L;
    private final TextView nameView;

    public ItemSearchResultCardChannelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemSearchResultCardChannelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (SimpleDraweeView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.logo.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChannelSearchResult channel = this.item;
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, channel != null ? channel.getName() : null);
            this.logo.setImageURI(channel != null ? channel.getPictureUrl() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setItem(ChannelSearchResult item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (93 == variableId) {
            setItem((ChannelSearchResult) variable);
            return true;
        }
        return false;
    }
}
