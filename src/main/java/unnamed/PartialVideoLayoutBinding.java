package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of partial_video_layout, the frame a player draws into: no variables, its two views by id. */
public class PartialVideoLayoutBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.video_parent, 1);
        sViewsWithIds.put(R.id.video_surface, 2);
    }

    public final FrameLayout videoParent;
    public final SurfaceView videoSurface;
    private long mDirtyFlags = -1L;

    public PartialVideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PartialVideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.videoParent = (FrameLayout) bindings[1];
        this.videoSurface = (SurfaceView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
