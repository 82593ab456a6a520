package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

/** Binding of activity_apps_sel. Slots: 0 the root, 1 the included background, 2 the selection list. */
public class ActivityAppsSelBinding extends AppsSelBinding {
    public static final RowTable sIncludes;
    public static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final BackgroundImageBinding mboundView0;

    static {
        sIncludes = new RowTable(3);
        sIncludes.setRow(0, new String[]{"partial_background_image"}, new int[]{1}, new int[]{com.softbox.iptv.R.layout.partial_background_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.softbox.iptv.R.id.apps_sel_list, 2);
    }

    public ActivityAppsSelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAppsSelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[2]);
        this.mboundView0 = (BackgroundImageBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 106) {
            return false;
        }
        setModel((HomeViewModel) variable);
        return true;
    }

    @Override
    public void setModel(HomeViewModel model) {
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel model = this.model;
        if ((dirtyFlags & 7L) != 0) {
            mboundView0.setPictureUrl(model != null ? model.getBackgroundImage() : null);
        }
        ViewDataBinding.executeBindingsOn(mboundView0);
    }
}
