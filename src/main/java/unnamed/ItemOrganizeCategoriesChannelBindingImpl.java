package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A channel row of the manage categories screen's channel list (layout item_organize_categories_channel,
 * CheckBoxViewHolder's variant 1): the channel's logo and a check box showing its number and name. The data binding
 * compiler's implementation of ItemOrganizeCategoriesChannelBinding, which the first commit lacks (written).
 */
public final class ItemOrganizeCategoriesChannelBindingImpl extends ItemOrganizeCategoriesChannelBinding {
    private long dirtyFlags = -1L;
    public final CheckBox checkBox;

    public ItemOrganizeCategoriesChannelBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemOrganizeCategoriesChannelBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (SimpleDraweeView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.logo.setTag(null);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(ChannelListItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChannelListItem channel = this.model;
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox,
                    channel != null ? channel.number + "  " + channel.name : null);
            this.logo.setImageURI(channel != null ? channel.logo : null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (106 == variableId) {
            setModel((ChannelListItem) variable);
            return true;
        }
        return false;
    }
}
