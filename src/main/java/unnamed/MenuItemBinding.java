/*
 * Generated data binding for a side menu layout: it maps the layout's views into ten slots, with
 * an included description layout in slot 3, and turns two variables into view state. Setting the
 * model marks bit 1 and the description bit 2, while invalidateAll sets bit 4, which counts as
 * both because executeBindings tests masks 5 and 6. executeBindings snapshots and clears the flags
 * under the lock, shows or hides two menu entries from the model's booleans, passes the
 * description to the included binding, then runs that binding's pending work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetia.features.menu.ui.views.MenuItemText;
import com.softbox.iptv.R;

public final class MenuItemBinding extends FragmentSideMenuPvrBinding {
    public static final RowTable includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public final PartialMenuItemDescriptionBinding partialDescription;

    static {
        // Ten matches the slot count given to mapBindings; row 0 records that the root includes
        // partial_menu_item_description in slot 3.
        RowTable rowTable = new RowTable(10);
        includedLayouts = rowTable;
        rowTable.setRow(0, new String[]{"partial_menu_item_description"}, new int[]{3}, new int[]{R.layout.partial_menu_item_description});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views that have ids but no binding expressions get fixed slots 4 to 9, which the private
        // constructor reads back by index.
        sparseIntArray.put(R.id.menu_list_layout, 4);
        sparseIntArray.put(R.id.header, 5);
        sparseIntArray.put(R.id.recordings, 6);
        sparseIntArray.put(R.id.scheduled, 7);
        sparseIntArray.put(R.id.options, 8);
        sparseIntArray.put(R.id.version_info, 9);
    }

    public MenuItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a ten-slot array using the include table
        // and id map above.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each slot is cast to the view type the base class expects, so slot indices here must
        // agree with the tables above or the cast throws ClassCastException.
        super(bindingComponent, view, 0, (MenuItemText) objArr[2], (TextView) objArr[5], (LinearLayout) objArr[4], (MenuItemText) objArr[8], (MenuItemText) objArr[6], (MenuItemText) objArr[7], (TextView) objArr[9], (MenuItemText) objArr[1]);
        // All bits set first; invalidateAll at the end replaces them with bit 4.
        this.dirtyFlags = -1L;
        // Clearing the tags that data binding placed on these views during mapping.
        this.catchupDownloads.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        PartialMenuItemDescriptionBinding partialMenuItemDescriptionBinding = (PartialMenuItemDescriptionBinding) objArr[3];
        this.partialDescription = partialMenuItemDescriptionBinding;
        // Registers the include as contained, so rebind requests from it go through this binding.
        setContainedBinding(partialMenuItemDescriptionBinding);
        this.vodDownloads.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i2;
        // Snapshot and clear under the lock, so a setter running meanwhile sets bits for the next
        // pass instead of losing them.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BooleanPair booleanPair = this.model;
        MenuItemDetail menuItemDetail = this.description;
        // Bit 1 (model set) or bit 4 (invalidateAll) makes the model dirty.
        long j2 = j & 5;
        int i = 0;
        if (j2 != 0) {
            boolean second;
            boolean first;
            if (booleanPair != null) {
                second = booleanPair.second;
                first = booleanPair.first;
            } else {
                first = false;
                second = false;
            }
            if (j2 != 0) {
                // These ORs add bits 8 to 64 to the local copy only; later checks test only 5 and
                // 6, so they change nothing that is applied.
                j |= second ? 16L : 8L;
            }
            if ((j & 5) != 0) {
                j |= first ? 64L : 32L;
            }
            // Visibility 0 is VISIBLE and 8 is GONE. Example: first true, second false gives i3 =
            // 8 and i = 0, so after the swap catchupDownloads gets 8 and vodDownloads 0;
            // catchupDownloads follows second, vodDownloads follows first, and a null model hides
            // both.
            int i3 = second ? 0 : 8;
            if (!first) {
                i = 8;
            }
            i2 = i;
            i = i3;
        } else {
            i2 = 0;
        }
        // Bit 2 (description set) or bit 4 makes the description dirty.
        long j3 = j & 6;
        if ((j & 5) != 0) {
            this.catchupDownloads.setVisibility(i);
            this.vodDownloads.setVisibility(i2);
        }
        if (j3 != 0) {
            this.partialDescription.setDescription(menuItemDetail);
        }
        // Runs on every pass, even when nothing here changed, so the include's own pending changes
        // are applied.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.partialDescription);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it too.
        if (this.partialDescription.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone stands for every variable; the include is invalidated as well so it
            // rebinds fully.
            this.dirtyFlags = 4L;
        }
        this.partialDescription.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered here, so there is never a field change to handle.
        return false;
    }

    @Override // unnamed.FragmentSideMenuPvrBinding
    public void setDescription(MenuItemDetail menuItemDetail) {
        this.description = menuItemDetail;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 40 is the same id that setVariable maps to setDescription.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleHost) {
        super.setLifecycleOwner(lifecycleHost);
        this.partialDescription.setLifecycleOwner(lifecycleHost);
    }

    @Override // unnamed.FragmentSideMenuPvrBinding
    public void setModel(BooleanPair booleanPair) {
        this.model = booleanPair;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 106 is the same id that setVariable maps to setModel.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // An unknown id returns false so the caller knows this layout has no such variable.
        if (106 == i) {
            setModel((BooleanPair) obj);
            return true;
        }
        if (40 == i) {
            setDescription((MenuItemDetail) obj);
            return true;
        }
        return false;
    }
}
