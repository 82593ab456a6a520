/*
 * Binds one favourite-category row, a name label and a checkbox-style icon, from a FavCategory
 * model and a CategoryState. setModel and setState store their value, set dirty bit 0x1 or 0x2,
 * notify their property id and request a rebind. executeBindings takes and clears the dirty bits
 * under the object lock, then refreshes the name when mask 0x5 matches and the icon with its
 * description when mask 0x6 matches.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public final class CheckboxItemBinding extends ItemFavCategoryBinding {
    /**
     * Starts with every bit set, so a bind is pending before the constructor's invalidateAll
     * replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public CheckboxItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // mapBindings collects three views: index 0 is the root LinearLayout, 1 the name TextView
        // and 2 the icon ImageView, unpacked by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CheckboxItemBinding(final DataBindingComponent bindingComponent, final View view,
                                final Object[] array) {
        super(bindingComponent, view, 0, (TextView) array[1], (ImageView) array[2]);
        ((LinearLayout) array[0]).setTag(null);
        categoryName.setTag(null);
        categoryIcon.setTag(null);
        setRootTag(view);
        // Runs last, after the views are tagged, so the first bind is scheduled with every input
        // marked dirty.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing in one locked step means a setter running meanwhile ORs its bit into
        // the cleared value and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final FavCategory model = this.model;
        final CategoryState state = this.state;
        String contentDescription = null;
        Drawable drawable = null;
        // The name is null when the model is null or neither the model bit nor the full-refresh
        // bit is set.
        final String name = (mDirtyFlags & 0x5L) != 0x0L && model != null ? model.name : null;
        final long n = mDirtyFlags & 0x6L;
        if (n != 0x0L) {
            final boolean checked;
            // A null state is shown as unchecked.
            if (state != null) {
                checked = state.checked;
            }
            else {
                checked = false;
            }
            if (n != 0x0L) {
                if (checked) {
                    mDirtyFlags = mDirtyFlags | 0x10L | 0x40L;
                }
                else {
                    mDirtyFlags = mDirtyFlags | 0x8L | 0x20L;
                }
            }
            if (checked) {
                // Only the checked state gets a description; unchecked leaves it null, which
                // clears any earlier description when it is applied below.
                contentDescription = categoryIcon.getResources().getString(com.softbox.iptv.R.string.checkbox_checked);
            }
            Context context;
            int n2;
            if (checked) {
                context = categoryIcon.getContext();
                n2 = com.softbox.iptv.R.drawable.ic_checkbox2_checked;
            }
            else {
                context = categoryIcon.getContext();
                n2 = com.softbox.iptv.R.drawable.ic_checkbox2_unchecked;
            }
            // The drawable resource is chosen by checked state and loaded through
            // AppCompatResources with the icon view's context.
            drawable = AppCompatResources.getDrawable(context, n2);
        }
        else {
            contentDescription = null;
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(categoryName, name);
        }
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            categoryIcon.setImageDrawable(drawable);
            // Content description is applied only when the build SDK value reported by
            // ViewDataBinding is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                categoryIcon.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: the value 4 matches both 0x5 and 0x6, so the next
        // executeBindings refreshes name and icon.
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void setModel(final FavCategory model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setState(final CategoryState state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Id 106 routes to setModel and 168 to setState; any other id returns false so the caller
        // knows the variable was not taken.
        if (106 == n) {
            this.setModel((FavCategory) o);
        }
        else {
            if (168 != n) {
                return false;
            }
            this.setState((CategoryState) o);
        }
        return true;
    }
}
