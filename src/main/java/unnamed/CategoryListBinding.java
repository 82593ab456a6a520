/*
 * Binds a category list screen's header to seven variables: the current and selected categories, a
 * favourites count, and drawables plus state for a left and a right arrow. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose masks overlap them. Two header texts
 * are formatted from one string resource, and the arrows become the left and right compound
 * drawables of headerTitle. Bit 128, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ViewModernClock;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.quatetia.features.categories.livetv.edit.EditFavoritesChannelListView;
import com.quatetia.features.categories.livetv.edit.FavChannelList;
import com.quatetia.features.categories.views.CategoryListView;
import com.softbox.iptv.R;

public final class CategoryListBinding extends CategoryBindingBase {

    /**
     * Maps layout view ids to slots in the eleven-slot array filled by mapBindings. Slots 0 to 2
     * are not listed here; the constructor reads them as the root layout, categoryHeader and
     * headerTitle.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bits: 1 current category, 2 selected category, 4 favCount, 8 right arrow, 16 left arrow, 32
     * right arrow state, 64 left arrow state, 128 everything. The field is read and written only
     * while holding this object's lock.
     */
    public long dirtyFlags;
    public final TextView headerTitle;

    static {
        viewIdMap.put(R.id.category_list_layout, 3);
        viewIdMap.put(R.id.btn_search, 4);
        viewIdMap.put(R.id.categories, 5);
        viewIdMap.put(R.id.channels_header, 6);
        viewIdMap.put(R.id.channels, 7);
        viewIdMap.put(R.id.favorite_channels, 8);
        viewIdMap.put(R.id.footer, 9);
        viewIdMap.put(R.id.clock, 10);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String selectedText = null;
        // Taking and clearing the bits in one locked step means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Category category = this.currentCategory;
        Category category2 = this.selectedCategory;
        int favCount = this.favCount;
        ArrowDrawables arrowDrawables = this.headerRightArrow;
        ArrowDrawables arrowDrawables2 = this.headerLeftArrow;
        ArrowState arrowState = this.headerRightArrowState;
        ArrowState arrowState2 = this.headerLeftArrowState;
        // Mask 133 is bits 1, 4 and 128. The current category's name is combined with favCount,
        // not with that category's own item count. A null category passes a null name to the
        // format.
        String currentText = (dirty & 133) == 0 ? null : this.categoryHeader.getResources().getString(R.string.categories_header_category_with_number, category != null ? category.getName() : null, Integer.valueOf(favCount));
        if ((dirty & 130) != 0) {
            // Mask 130 is bits 2 and 128. Here the number is the selected category's item count,
            // or 0 when no category is selected.
            selectedText = this.headerTitle.getResources().getString(R.string.categories_header_category_with_number, category2 != null ? category2.getName() : null, Integer.valueOf(category2 != null ? category2.getItemCount() : 0));
        }
        int placeholder;
        int placeholder2;
        // Right arrow, mask 168 (bits 8, 32, 128). A result of 0 clears the slot. With drawables
        // set but the state null or invisible, the placeholder keeps the slot occupied; otherwise
        // the enabled or disabled icon is used. For example, a state with visible true and enabled
        // false gives disabledIcon.
        if ((dirty & 168) == 0 || arrowDrawables == null) {
            placeholder = 0;
        } else if (arrowState == null || !arrowState.visible) {
            placeholder = R.drawable.ic_categories_header_arrow_placeholder;
        } else {
            if (arrowState.enabled) {
                placeholder = arrowDrawables.enabledIcon;
            } else {
                placeholder = arrowDrawables.disabledIcon;
            }
        }
        // The left arrow makes the same choice under mask 208 (bits 16, 64, 128).
        if ((dirty & 208) == 0 || arrowDrawables2 == null) {
            placeholder2 = 0;
        } else if (arrowState2 == null || !arrowState2.visible) {
            placeholder2 = R.drawable.ic_categories_header_arrow_placeholder;
        } else {
            if (arrowState2.enabled) {
                placeholder2 = arrowDrawables2.enabledIcon;
            } else {
                placeholder2 = arrowDrawables2.disabledIcon;
            }
        }
        if ((dirty & 133) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryHeader, currentText);
        }
        if ((dirty & 130) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, selectedText);
        }
        if ((dirty & 208) != 0) {
            TextView textView = this.headerTitle;
            // Reading the current compound drawables first keeps the top, right and bottom slots
            // intact when only the left one is replaced.
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            if (placeholder2 == 0) {
                textView.setCompoundDrawables(null, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            } else {
                Drawable drawable = DrawableLoader.getDrawable(textView.getContext(), placeholder2);
                // setCompoundDrawables draws with the drawable's existing bounds, so the bounds
                // are set before the drawable is placed.
                DrawableUtils.setIntrinsicBounds(drawable);
                textView.setCompoundDrawables(drawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            }
        }
        // The right arrow goes in slot 2. Each pass reads the drawables afresh, so writing one
        // arrow never undoes the other.
        if ((dirty & 168) != 0) {
            TextView textView2 = this.headerTitle;
            Drawable[] compoundDrawables2 = textView2.getCompoundDrawables();
            if (placeholder == 0) {
                textView2.setCompoundDrawables(compoundDrawables2[0], compoundDrawables2[1], null, compoundDrawables2[3]);
            } else {
                Drawable drawable2 = DrawableLoader.getDrawable(textView2.getContext(), placeholder);
                DrawableUtils.setIntrinsicBounds(drawable2);
                textView2.setCompoundDrawables(compoundDrawables2[0], compoundDrawables2[1], drawable2, compoundDrawables2[3]);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits instead of ORing them, because 128 alone is enough: every mask
            // in executeBindings includes it.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * No observable objects are registered, so field changes never trigger a rebind here.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setCurrentCategory(Category category) {
        this.currentCategory = category;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of the property id, then schedule a rebind.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setFavCount(int i) {
        this.favCount = i;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void setHeaderLeftArrow(ArrowDrawables arrowDrawables) {
        this.headerLeftArrow = arrowDrawables;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setHeaderLeftArrowState(ArrowState arrowState) {
        this.headerLeftArrowState = arrowState;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void setHeaderRightArrow(ArrowDrawables arrowDrawables) {
        this.headerRightArrow = arrowDrawables;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void setHeaderRightArrowState(ArrowState arrowState) {
        this.headerRightArrowState = arrowState;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void setSelectedCategory(Category category) {
        this.selectedCategory = category;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    /**
     * Routes by the same property ids the setters notify with and returns false for any other id.
     * The favCount value must be a non-null Integer, because it is unboxed.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (34 == i) {
            setCurrentCategory((Category) obj);
        } else if (153 == i) {
            setSelectedCategory((Category) obj);
        } else if (64 == i) {
            setFavCount(((Integer) obj).intValue());
        } else if (86 == i) {
            setHeaderRightArrow((ArrowDrawables) obj);
        } else if (84 == i) {
            setHeaderLeftArrow((ArrowDrawables) obj);
        } else if (87 == i) {
            setHeaderRightArrowState((ArrowState) obj);
        } else if (85 == i) {
            setHeaderLeftArrowState((ArrowState) obj);
        } else {
            return false;
        }
        return true;
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdMap));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (Button) objArr[4], (CategoryListView) objArr[5], (LinearLayout) objArr[3], (EditFavoritesChannelListView) objArr[7], (FrameLayout) objArr[6], (ViewModernClock) objArr[10], (FavChannelList) objArr[8], (TextView) objArr[1], (FooterModern) objArr[9]);
        // All bits stay set until invalidateAll below replaces them with 128.
        this.dirtyFlags = -1;
        this.categoryHeader.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.headerTitle = (TextView) objArr[2];
        this.headerTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
