/*
 * Binding for a ScrollView that holds the category_parent LinearLayout, with no variables or
 * expressions. It only exposes the two views and tracks a single dirty bit: invalidateAll sets the
 * bit and asks for a rebind, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

public final class CategoryListBinding2 extends VerticalListBinding
{
    /**
     * category_parent is placed in slot 1 of the array that mapBindings fills; the root ScrollView
     * is read from slot 0.
     */
    public static final SparseIntArray idToChildIndex = new SparseIntArray();
    public long dirtyFlags;
    
    static {
        idToChildIndex.put(R.id.category_parent, 1);
    }
    
    public CategoryListBinding2(final DataBindingComponent bindingComponent, final View view) {
        // 2 is the number of view slots that mapBindings allocates.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, CategoryListBinding2.idToChildIndex));
    }
    
    private CategoryListBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (LinearLayout)array[1], (ScrollView) array[0]);
        // Stays -1 only until invalidateAll, a few lines below, replaces it with 1.
        this.dirtyFlags = -1L;
        this.scrollView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean b;
            if (this.dirtyFlags != 0L) {
                b = true;
            }
            else {
                b = false;
            }
            return b;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // No observable field is ever registered, so no field change can ask for a rebind.
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object o) {
        // Returns true for any id, although no variable is stored.
        return true;
    }
}
