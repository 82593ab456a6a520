/*
 * Binds a FavoriteItem model and an ItemSelectionState to a row made of a count label, a name
 * label and an icon. Each setter records which input changed as a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * affected views. Bit 1 marks the model, bit 2 the state and bit 4 everything, so mask 5 selects
 * model output and mask 6 selects state output.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemViewBinding extends ModelLayoutBinding {
    /**
     * Starts as all ones until the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;
    public final TextView countText;
    public final TextView nameText;
    public final ImageView iconImage;

    public ItemViewBinding(DataBindingComponent component, View view) {
        // Four views are mapped out of the inflated layout, at indices 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ItemViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0]);
        // Tags are cleared after mapping. invalidateAll at the end makes the first executeBindings
        // fill every view.
        rootLayout.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 106 is the model and 94 is the item state; any other id is refused with
        // false.
        if (106 == variableId) {
            setModel((FavoriteItem) value);
        } else {
            if (94 != variableId) {
                return false;
            }
            setItemState((ItemSelectionState) value);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter called during binding then
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteItem model = this.model;
        ItemSelectionState itemState = this.itemState;
        long modelDirty = dirtyFlags & 5L;
        String title = null;
        String countString;
        int countVisibility;
        if (modelDirty != 0L) {
            int count;
            if (model != null) {
                title = model.getName();
                countString = String.valueOf(model.getNumber());
                count = model.getNumber();
            } else {
                countString = null;
                count = 0;
            }
            // A negative number hides the count with GONE (8). A null model gives count 0, so the
            // label stays visible with null text.
            boolean hasCount = count >= 0;
            if (modelDirty != 0L) {
                // Bits 32 and 64, and later 8, 16, 128 and 256, only record which branch was
                // taken. The view updates below test masks 5 and 6 alone.
                dirtyFlags |= hasCount ? 64L : 32L;
            }
            countVisibility = hasCount ? 0 : 8;
        } else {
            countString = null;
            countVisibility = 0;
        }
        long stateDirty = dirtyFlags & 6L;
        int iconResource;
        int nameColor;
        int iconVisibility;
        if (stateDirty != 0L) {
            boolean active;
            if (itemState != null) {
                boolean editMode = itemState.editMode;
                // The row is inactive only in edit mode when not selected. For example, editMode
                // true and selected false give no icon, INVISIBLE (4) and the inactive color.
                // Outside edit mode the row stays active and shows a checked or unchecked
                // checkbox.
                active = !(editMode && !itemState.selected);
                boolean selected = itemState.selected;
                iconResource = editMode ? selected ? com.softbox.iptv.R.drawable.ic_move_arrows : 0
                        : selected ? com.softbox.iptv.R.drawable.ic_checkbox2_checked
                        : com.softbox.iptv.R.drawable.ic_checkbox2_unchecked;
            } else {
                iconResource = 0;
                // A null state counts as inactive, with icon 0.
                active = false;
            }
            if (stateDirty != 0L) {
                long withActive;
                long withColor;
                if (active) {
                    withActive = dirtyFlags | 0x10L;
                    withColor = 256L;
                } else {
                    withActive = dirtyFlags | 8L;
                    withColor = 128L;
                }
                dirtyFlags = withActive | withColor;
            }
            iconVisibility = active ? 0 : 4;
            nameColor = ViewDataBinding.getColorFromResource(nameText,
                    active ? com.softbox.iptv.R.color.white : com.softbox.iptv.R.color.inactive);
        } else {
            iconResource = 0;
            iconVisibility = 0;
            nameColor = 0;
        }
        if ((5L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countString);
            this.countText.setVisibility(countVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.nameText.setTextColor(nameColor);
            this.iconImage.setImageResource(iconResource);
            this.iconImage.setVisibility(iconVisibility);
        }
    }

    @Override
    public void setItemState(ItemSelectionState itemState) {
        // The field is set before bit 2 is raised, so any pass that takes bit 2 reads the new
        // value.
        this.itemState = itemState;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setModel(FavoriteItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 106 matches the id that setVariable routes to setModel.
        notifyPropertyChanged(106);
        super.requestRebind();
    }
}
