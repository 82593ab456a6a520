/*
 * Concrete data binding for three sort buttons driven by a SortOptionsModel. setModel and
 * invalidateAll mark dirty bits and request a rebind. executeBindings then takes and clears those
 * bits under the lock, reads each option's visibility and state from the model, and applies them
 * to the name, number and position buttons.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class SortOptionsBinding extends AbstractSortOptionsBinding {
    /**
     * setModel sets bit 1 and invalidateAll sets bit 2. executeBindings updates the buttons only
     * when either bit is set, which the mask 3 tests.
     */
    public long dirtyFlags;

    public SortOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped with no id map: slot 0 is the root and slots 1 to 3 are the
        // buttons.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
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
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object localObject, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 106 is accepted; any other id is ignored and reported as false.
        if (106 != i) {
            return false;
        }
        this.setModel((SortOptionsModel) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during binding sets fresh
            // bits for another pass rather than being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SortOptionsModel sortModel = this.model;
        int nameVisibility = 0;
        int numberVisibility;
        int positionVisibility;
        boolean nameVisible;
        int numberState;
        boolean numberVisible;
        int nameState;
        int positionState = 0;
        boolean positionVisible;
        if ((flags & 3) != 0) {
            if (sortModel != null) {
                numberState = sortModel.stateFor(SortOrder.SORT_BY_NUMBER);
                nameVisible = sortModel.byNameVisible;
                numberVisible = sortModel.byNumberVisible;
                nameState = sortModel.stateFor(SortOrder.SORT_BY_NAME);
                positionVisible = sortModel.byPositionVisible;
                positionState = sortModel.stateFor(SortOrder.SORT_BY_POSITION);
            } else {
                numberState = 0;
                nameState = 0;
                nameVisible = false;
                numberVisible = false;
                positionVisible = false;
            }
            if ((flags & 3) != 0) {
                // Bits 4 to 128 record which branch each visibility took. With flags 1 and
                // visibilities name true, number false, position true, flags become 1|8|64|32 =
                // 105.
                flags |= nameVisible ? 8 : 4;
            }
            if ((flags & 3) != 0) {
                flags |= numberVisible ? 128 : 64;
            }
            if ((flags & 3) != 0) {
                flags |= positionVisible ? 32 : 16;
            }
            // 0 and 8 are the Android View.VISIBLE and View.GONE values.
            nameVisibility = nameVisible ? 0 : 8;
            numberVisibility = numberVisible ? 0 : 8;
            positionVisibility = positionVisible ? 0 : 8;
        } else {
            numberVisibility = 0;
            nameState = 0;
            numberState = 0;
            positionVisibility = 0;
        }
        // When neither bit is set, the buttons are left untouched.
        if ((flags & 3) != 0) {
            this.sortByNameButton.setVisibility(nameVisibility);
            BindingAdapters.setSortState(this.sortByNameButton, nameState);
            this.sortByNumberButton.setVisibility(numberVisibility);
            BindingAdapters.setSortState(this.sortByNumberButton, numberState);
            this.sortByPositionButton.setVisibility(positionVisibility);
            BindingAdapters.setSortState(this.sortByPositionButton, positionState);
        }
    }

    @Override
    public void setModel(SortOptionsModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // The notice and rebind come after bit 1 is set, so the pending pass sees the new model.
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    private SortOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Button) objArr[1], (Button) objArr[2], (Button) objArr[3]);
        // The -1 is overwritten by invalidateAll below, which sets 2 and requests the first
        // binding pass.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        // The binding tags used for mapping are cleared on the root and all three buttons.
        this.sortByNameButton.setTag((Object) null);
        this.sortByNumberButton.setTag((Object) null);
        this.sortByPositionButton.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
