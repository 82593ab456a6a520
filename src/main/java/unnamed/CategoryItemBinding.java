/*
 * Binds a Category2 to a list row holding a layout, an image and a title. setCategory or
 * invalidateAll sets dirty bits and requests a rebind. executeBindings later reads and clears
 * those bits under the object lock, then writes the title text and shows the image only when the
 * category is scanned. The bit field is shared between the setter and the binding pass, so every
 * read and write of it is synchronized.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class CategoryItemBinding extends ViewBindingBase2 {
    /**
     * Bit 1 marks a category change and bit 2 a full invalidation; starting with all bits set
     * makes any early check report pending work.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final TextView titleView;

    public CategoryItemBinding(DataBindingComponent component, View view) {
        // mapBindings collects the layout's three views into one array: slot 0 is the root layout,
        // 1 the image and 2 the title.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private CategoryItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout)bindings[0]);
        this.categoryLayout.setTag((Object)null);
        this.imageView = (ImageView)bindings[1];
        this.imageView.setTag((Object)null);
        this.titleView = (TextView)bindings[2];
        this.titleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change made during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Category2 category = this.category;
        int visibility = 0;
        long changed = dirtyFlags & 3L;
        String label = null;
        if ((changed != 0L)) {
            boolean scanned = category != null ? category.scanned : false;
            if (changed != 0L) {
                if (scanned) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (category != null) {
                label = category.label;
            }

            if (!scanned) {
                // 8 is View.GONE, so a null category, or one with scanned false, hides the image;
                // otherwise visibility stays 0, which is VISIBLE.
                visibility = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.imageView.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, label);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2, because any set bit makes executeBindings redraw both views.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCategory(Category2 category) {
        this.category = category;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 22 is the variable id that setVariable routes back to this method.
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (22 == variableId) {
            this.setCategory((Category2)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
