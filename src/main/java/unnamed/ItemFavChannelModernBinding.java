package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** `item_fav_channel_modern`: a card of the favourite channels row, the channel's number and name. */
public final class ItemFavChannelModernBinding extends ViewDataBinding {
    public final TextView numberText;
    public final TextView nameText;
    public FavChannelItem model;
    // Bit 0: the model, bit 1: all.
    private long dirtyFlags = -1L;

    public ItemFavChannelModernBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFavChannelModernBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1);
        numberText = (TextView) views[1];
        nameText = (TextView) views[2];
        setRootTag(root);
        invalidateAll();
    }

    public static ItemFavChannelModernBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemFavChannelModernBinding) ViewDataBinding.inflateInternal(inflater, com.softbox.iptv.R.layout.item_fav_channel_modern, parent, attachToParent, null);
    }

    public FavChannelItem getModel() {
        return model;
    }

    public void setModel(FavChannelItem model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return localFieldId == 0;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        FavChannelItem model = this.model;
        if (model == null) {
            return;
        }
        numberText.setText(String.valueOf(model.getChannel().getNumber()));
        nameText.setText(model.getChannel().getName());
        getRoot().setBackgroundColor(model.isFocused() ? 0xFF1E5A9C : 0xFF2A3038);
    }
}
