package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of layout ad_fragment: the ad's image view; the layout has no variables. */
public class AdFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView adImage;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.ad_image, 1);
    }

    public AdFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private AdFragmentBinding(Object bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.adImage = (ImageView) views[1];
        this.dirtyFlags = -1;
        ((FrameLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (AdFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_fragment, parent, attachToParent, null);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
