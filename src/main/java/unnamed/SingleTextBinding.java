/*
 * Data binding that shows a category model's name in one text view inside a frame root. setModel
 * marks bit 0 and requests a rebind, and invalidateAll marks bit 1. executeBindings takes and
 * clears the bits under the lock and sets the text when either bit is set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SingleTextBinding extends OrganizeCategoryBinding {
    /**
     * Bit 0 is model and bit 1 full invalidation; the field starts with every bit set.
     */
    public long dirtyFlags = -1L;
    public final TextView titleText;

    public SingleTextBinding(DataBindingComponent bindingComponent, final View root) {
        // Two slots, with no includes or id-only views: 0 is the frame root and 1 the text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, final View view, final Object[] obj) {
        super(bindingComponent, view, 0);
        ((FrameLayout) obj[0]).setTag((Object) null);
        final TextView textView = (TextView) obj[1];
        this.titleText = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setModel during this pass sets a bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CategoryModel model = this.model;
        // Mask 3 covers both bits; a null model writes null, which leaves the view empty.
        long mask = dirtyFlags & 3L;
        String s = mask != 0L && model != null ? model.name : null;
        if (mask != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, s);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, since mask 3 includes it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so nothing else triggers a rebind.
        return false;
    }

    @Override
    public void setModel(final CategoryModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0b001;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Only id 106 is known; any other id returns false.
        if (106 == n) {
            this.setModel((CategoryModel) o);
            return true;
        }
        return false;
    }
}
