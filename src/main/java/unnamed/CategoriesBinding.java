/*
 * Binds a category-management layout to two variables, the current category and whether the
 * category list has focus, and keeps the header text view in step with them. Each setter records
 * its change as a bit in a dirty mask, notifies listeners and requests a rebind. executeBindings
 * later takes and clears that mask under the object lock and updates only the parts whose bits are
 * set. Bit 1 drives the header text and bit 2 the header arrow icon. Bit 4, set by invalidateAll,
 * refreshes both.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatetia.core.ui.views.ViewModernClock;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.livetv.manage.ManageCategoriesChannelListView;
import com.quatetia.features.categories.views.CategoryListView;
import com.softbox.iptv.R;

public final class CategoriesBinding extends ViewDataBindingBase3 {
    /**
     * Maps view ids to slots of the array that mapBindings fills; slots 0 and 1, the root layout
     * and the header text, are not listed here.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();
    static {
        sIdMap.put(R.id.category_list_layout, 2);
        sIdMap.put(R.id.btn_add_group, 3);
        sIdMap.put(R.id.categories, 4);
        sIdMap.put(R.id.header, 5);
        sIdMap.put(R.id.clock, 6);
        sIdMap.put(R.id.btn_add_channels, 7);
        sIdMap.put(R.id.channels, 8);
        sIdMap.put(R.id.footer, 9);
    }

    public final TextView mHeader;
    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public CategoriesBinding(DataBindingComponent component, View root) {
        // Scans the root for 10 views and passes the filled array to the private constructor,
        // which casts each slot to the view type the base class expects.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 10, null, sIdMap));
    }

    private CategoriesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (Button) bindings[7], (Button) bindings[3], (CategoryListView) bindings[4], (LinearLayout) bindings[2], (ManageCategoriesChannelListView) bindings[8], (ViewModernClock) bindings[6], (FooterModern) bindings[9], (ConstraintLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mHeader = (TextView) bindings[1];
        this.mHeader.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first pass sets both
        // the header text and the icon.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 34 is the current category and 24 the focus flag, the same ids passed to
        // notifyPropertyChanged; any other id returns false to tell the caller it was not handled.
        if(34 == variableId) {
            this.setCurrentCategory((Category) variable);
        } else {
            if(24 != variableId) {
                return false;
            }

            this.setCategoryListFocused((Boolean) variable);
        }

        return true;
    }

    @Override
    public void setCurrentCategory(Category currentCategory) {
        this.currentCategory = currentCategory;
        // The field write happens outside the lock, but the mask update is locked because
        // executeBindings reads and clears the mask under the same monitor.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setCategoryListFocused(boolean categoryListFocused) {
        this.categoryListFocused = categoryListFocused;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing the mask in one locked step means a setter running during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Category currentCategory = this.currentCategory;
        boolean categoryListFocused = this.categoryListFocused;
        String headerCategoryWithNumberCurrentCategoryNameCurrentCategoryNumber = null;
        Drawable categoryListFocusedHeaderArrowDrawable = null;
        // 5 is bit 1 (category changed) or bit 4 (invalidate all).
        if((5L & dirtyFlags) != 0L) {
            String nameTemp = null;
            int currentCategoryNumber = 0;
            if(currentCategory != null) {
                nameTemp = currentCategory.getName();
                // A null category or a null number both format as number 0; the name may stay
                // null.
                currentCategoryNumber = currentCategory.getNumber() != null ? currentCategory.getNumber() : 0;
            }

            Resources resources = this.mHeader.getResources();
            Object[] formatArgs = new Object[2];
            formatArgs[0] = nameTemp;
            formatArgs[1] = currentCategoryNumber;
            // The name and number fill the two format arguments, for example "News" and 3.
            headerCategoryWithNumberCurrentCategoryNameCurrentCategoryNumber = resources.getString(R.string.categories_header_category_with_number, formatArgs);
        }

        // 6 is bit 2 (focus changed) or bit 4 (invalidate all).
        if((6L & dirtyFlags) != 0L) {
            if((6L & dirtyFlags) != 0L) {
                if(categoryListFocused) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            Context context;
            int drawableId;
            // A focused list shows the right-pointing arrow and an unfocused one the left-pointing
            // arrow; both are loaded through the header's context.
            if(categoryListFocused) {
                context = this.mHeader.getContext();
                drawableId = R.drawable.header_arrow_right_white_padding_end;
            } else {
                context = this.mHeader.getContext();
                drawableId = R.drawable.header_arrow_left_white;
            }

            categoryListFocusedHeaderArrowDrawable = AppCompatResources.getDrawable(context, drawableId);
        }

        if((5L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHeader, headerCategoryWithNumberCurrentCategoryNameCurrentCategoryNumber);
        }

        if((6L & dirtyFlags) != 0L) {
            // The chosen arrow goes into the header's left drawable slot.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mHeader, categoryListFocusedHeaderArrowDrawable);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 4 is needed, because it matches both the 5 and 6 masks in executeBindings.
            this.mDirtyFlags = 4L;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from a setter or invalidateAll until the next
            // executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }
}
