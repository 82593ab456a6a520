/*
 * Binds a category's name into a title text view inside a linear layout, using a dirty-flag scheme
 * for pending view updates. Setters and invalidateAll set bits under the object's lock and request
 * a rebind; executeBindings later takes and clears those bits and updates the text. Bit 1 marks a
 * new category and bit 2 a full refresh.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public final class CategoryItemBinding2 extends RadioCategoryItemBinding {
    public final TextView titleView;
    public long dirtyFlags = -1;


    public CategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views: index 0 is the root layout and index 1 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes the title even before a
        // category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 22 is the category; any other id is rejected with false.
        if (22 == variableId) {
            setCategory((CategoryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(CategoryItem Category) {
        this.category = Category;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared while holding the lock, so a change made during binding
            // sets a fresh bit and triggers another pass.
            this.dirtyFlags = 0;
        }
        CategoryItem categoryBinder = this.category;
        // Mask 3 covers both the category bit and the refresh bit; with a null category the title
        // is set to null.
        if (((dirtyFlags & 3) != 0) && categoryBinder != null) {
            str = categoryBinder.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
