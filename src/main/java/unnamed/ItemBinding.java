/*
 * Binds one category row. The Category model sets the title text, the censored marker and the
 * switch, and the CategoryItemState sets the title colour and the reorder or checkbox icon.
 * Setters raise a dirty bit and request a rebind. executeBindings takes and clears the bits under
 * a lock, then updates only the view groups whose bits are set. Construction ends with
 * invalidateAll, so the first pass refreshes every view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public final class ItemBinding extends ItemBindingBase {
    // bit 1: model changed, bit 2: item state changed, bit 4: full rebind
    public long mDirtyFlags;
    public final ImageView mboundView1;
    public final ImageView mboundView4;

    public ItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five views are collected: index 0 the row layout, 1 and 4 the two icons, 2 the title and
        // 3 the switch.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter called during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Category model = this.mModel;
        CategoryItemState itemState = this.mItemState;
        // Mask 5 selects the model bit and the full-rebind bit.
        long modelFlags = dirtyFlags & 5L;
        String name = null;
        int censoredVisibility;
        boolean switchChecked;
        if (modelFlags != 0L) {
            boolean censored;
            boolean disabled;
            if (model != null) {
                censored = model.getSubtype() == CategorySubtype.CENSORED;
                name = model.getName();
                disabled = model.isHidden();
            } else {
                name = null;
                disabled = false;
                censored = false;
            }
            if (modelFlags != 0L) {
                dirtyFlags |= censored ? 256L : 128L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the censored marker shows only for the
            // CENSORED subtype.
            censoredVisibility = censored ? 0 : 8;
            // The switch is checked when the category is not hidden. A null model leaves it
            // unchecked.
            switchChecked = !disabled;
        } else {
            switchChecked = false;
            censoredVisibility = 0;
        }
        long stateFlags = dirtyFlags & 6L;
        int iconRes;
        int iconVisibility;
        boolean hasState;
        if (stateFlags != 0L) {
            boolean iconHidden;
            if (itemState != null) {
                boolean reorderMode = itemState.reorderMode;
                // The icon becomes INVISIBLE (4), keeping its space, in reorder mode for an
                // unselected row and when the state is null. In all other cases it is VISIBLE (0).
                iconHidden = !(reorderMode && !itemState.selected);
                boolean selected = itemState.selected;
                // In reorder mode a selected row shows move arrows, and an unselected one shows
                // resource 0, meaning no image. Outside reorder mode the checkbox drawable follows
                // the selection.
                iconRes = reorderMode ? selected ? com.softbox.iptv.R.drawable.ic_move_arrows : 0
                        : selected ? com.softbox.iptv.R.drawable.ic_checkbox2_checked
                        : com.softbox.iptv.R.drawable.ic_checkbox2_unchecked;
            } else {
                iconRes = 0;
                iconHidden = false;
            }
            if (stateFlags != 0L) {
                dirtyFlags |= iconHidden ? 16L : 8L;
            }
            hasState = itemState != null;
            if ((dirtyFlags & 6L) != 0L) {
                // Bit 64 records that an item state exists and gates the colour lookup below.
                dirtyFlags |= hasState ? 64L : 32L;
            }
            iconVisibility = iconHidden ? 0 : 4;
        } else {
            iconRes = 0;
            iconVisibility = 0;
            hasState = false;
        }
        int color;
        if ((dirtyFlags & 64L) != 0L && itemState != null) {
            Context context = getRoot().getContext();
            Intrinsics2.checkNotNullParameter(context, "context");
            boolean reorderMode = itemState.reorderMode;
            // White when selected in reorder mode, or when not dimmed outside reorder mode;
            // otherwise the inactive colour. Example: reorderMode false and dimmed true give
            // inactive.
            color = reorderMode && itemState.selected ? context.getColor(com.softbox.iptv.R.color.white)
                    : !reorderMode && !itemState.dimmed ? context.getColor(com.softbox.iptv.R.color.white)
                    : context.getColor(com.softbox.iptv.R.color.inactive);
        } else {
            color = 0;
        }
        long textFlags = dirtyFlags & 6L;
        // With no item state the text colour is 0, the ARGB value for fully transparent.
        int textColor = textFlags != 0L && hasState ? color : 0;
        // Title, censored marker and switch are written only when bit 1 or bit 4 was dirty.
        if ((dirtyFlags & 5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, name);
            this.mboundView1.setVisibility(censoredVisibility);
            LifecycleUtils.bindChecked(this.itemSwitch, switchChecked);
        }
        // Title colour and icon are written only when bit 2 or bit 4 was dirty.
        if (textFlags != 0L) {
            this.titleText.setTextColor(textColor);
            this.mboundView4.setImageResource(iconRes);
            this.mboundView4.setVisibility(iconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. Bit 4 falls in both masks, 5 and 6, so both
            // view groups refresh.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i10) {
        // Field-change callbacks are ignored and never trigger a rebind.
        return false;
    }

    @Override
    public void setItemState(CategoryItemState itemState) {
        this.mItemState = itemState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 94 identifies the itemState variable, the same id setVariable routes to this setter.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setModel(Category model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 106 routes to setModel and 94 to setItemState. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (106 == i) {
            setModel((Category) obj);
        } else if (94 != i) {
            return false;
        } else {
            setItemState((CategoryItemState) obj);
        }
        return true;
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (TextView) objArr[2], (LinearLayout) objArr[0], (SwitchCompat) objArr[3]);
        // -1 marks every bit dirty, then invalidateAll narrows it to 4 and requests the first
        // bind.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.itemLayout.setTag(null);
        ImageView imageView = (ImageView) objArr[1];
        this.mboundView1 = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) objArr[4];
        this.mboundView4 = imageView2;
        imageView2.setTag(null);
        this.itemSwitch.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
