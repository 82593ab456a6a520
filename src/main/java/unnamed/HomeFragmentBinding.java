/*
 * Data binding for the home screen layout: it pushes the model's background image into an included
 * background-image binding and resets the fragment container on full invalidation. Changes arrive
 * through setModel or model property notifications, which set bits in dirtyFlags. executeBindings
 * then snapshots and clears those bits and applies only the affected updates. Bit 1 marks a new
 * model, bit 2 a change to model property 11, and bit 4 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

public final class HomeFragmentBinding extends AppsBinding {
    public static final RowTable includedLayouts = new RowTable(5);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    public final BackgroundImageBinding mboundView1;

    static {
        // Index 2 of the mapped view array becomes the included partial_background_image binding,
        // which the private constructor casts to BackgroundImageBinding.
        includedLayouts.setRow(0, new String[]{"partial_background_image"}, new int[]{2}, new int[]{com.softbox.iptv.R.layout.partial_background_image});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The two fragment containers are looked up by id into array slots 3 and 4, which the
        // private constructor passes to the superclass.
        sparseIntArray.put(com.softbox.iptv.R.id.apps_fragment, 3);
        sparseIntArray.put(com.softbox.iptv.R.id.ad_fragment, 4);
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (FragmentContainerView) objArr[4], (FragmentContainerView) objArr[3], (FragmentContainerView) objArr[1]);
        this.mboundView1 = (BackgroundImageBinding) objArr[2];
        setContainedBinding(this.mboundView1);
        ((FrameLayout) objArr[0]).setTag(null);
        this.fragmentContainer.setTag(null);
        setRootTag(view);
        // Sets only bit 4, so the first executeBindings both sets the image URL and resets the
        // fragment container.
        invalidateAll();
    }

    private boolean onChangeModel(HomeViewModel homeViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 11) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The snapshot is taken and cleared under the lock, so a change notified during
            // binding sets fresh bits for the next pass.
            this.dirtyFlags = 0;
        }
        HomeViewModel homeViewModel = this.model;
        // Mask 7 means any dirty bit is set. For example, after setModel(null) j is 1, so the
        // included binding receives a null picture URL.
        String backgroundImage = (7 & j) != 0 ? homeViewModel != null ? homeViewModel.getBackgroundImage() : null : null;
        if ((j & 7) != 0) {
            this.mboundView1.setPictureUrl(backgroundImage);
        }
        if ((j & 4) != 0) {
            Picker.resetView(this.fragmentContainer);
        }
        // Runs the child's pending bindings now instead of waiting for its own scheduled pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeModel((HomeViewModel) obj, i2);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public void setModel(HomeViewModel homeViewModel) {
        // Listening in slot 0 routes the model's property notifications to onFieldChange with i
        // equal to 0.
        updateRegistration(0, homeViewModel);
        this.model = homeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    public boolean setVariable(int i, Object obj) {
        // 106 is the only variable id this binding accepts, and setModel announces the same id.
        if (106 != i) {
            return false;
        }
        setModel((HomeViewModel) obj);
        return true;
    }
}
