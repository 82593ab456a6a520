/*
 * Data binding for the home screen layout. Its static tables map the view tree into a 12-slot
 * array, including one nested background-image binding. The constructor clears binding tags and
 * requests a full first pass. Property changes on the observed model set dirty bits.
 * executeBindings consumes those bits, sets each section row's visibility from the model, and
 * passes the background URL to the nested binding. setModel must register the model before marking
 * it dirty, so that later model events reach onFieldChange.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class HomeBinding extends HomeBindingBase {

    /**
     * Row 0 records one include: slot 6 of the mapped array is filled from the background-image
     * layout.
     */
    public static final RowTable sIncludes;
    /**
     * View ids mapped to slots 7 to 11, for views found by id rather than by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 8.
     */
    public long mDirtyFlags = -1L;
    public final BackgroundImageBinding mBackgroundImage;

    static {
        sIncludes = new RowTable(12);
        RowTable rowTable = HomeBinding.sIncludes;
        rowTable.setRow(0, new String[]{"partial_background_image"}, new int[]{6}, new int[]{com.softbox.iptv.R.layout.partial_background_image});
        sViewsWithIds = new SparseIntArray();
        SparseIntArray viewsWithIds = HomeBinding.sViewsWithIds;
        viewsWithIds.put(com.softbox.iptv.R.id.top_header, 7);
        viewsWithIds.put(com.softbox.iptv.R.id.main_button_row_fragment, 8);
        viewsWithIds.put(com.softbox.iptv.R.id.favorites_scroll, 9);
        viewsWithIds.put(com.softbox.iptv.R.id.fragment_favorite_apps, 10);
        viewsWithIds.put(com.softbox.iptv.R.id.ad_fragment, 11);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into 12 slots, placed as the two static tables describe.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The argument order must match the base constructor; slot 0 is the root FrameLayout.
        super(bindingComponent, view, 1, (FragmentContainerView) objects[11],
                (ScrollView) objects[9],
                (FragmentContainerView) objects[5],
                (FragmentContainerView) objects[2],
                (FragmentContainerView) objects[10],
                (FragmentContainerView) objects[3],
                (FragmentContainerView) objects[4],
                (FragmentContainerView) objects[8],
                (FragmentContainerView) objects[1], (FragmentContainerView) objects[7]);
        allAppsRow.setTag(null);
        liveTvRow.setTag(null);
        vodRow.setTag(null);
        tvSeriesRow.setTag(null);
        mBackgroundImage = (BackgroundImageBinding) objects[6];
        setContainedBinding(mBackgroundImage);
        ((FrameLayout) objects[0]).setTag(null);
        pvrRow.setTag(null);
        setRootTag(view);
        // Marks a full rebind and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Maps model property ids to dirty bits: 0 to 1, 11 to 2, and 142 to 4. Any other id returns
     * false, so no rebind follows; for example, id 11 refreshes only the background URL.
     */
    private boolean onChangeModel(HomeViewModel homeViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (i == 11) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (i != 142) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Dirty bits: 1 model, 2 background image, 4 rows changed, 8 full rebind.
        long dirtyFlags;
        // Reading and clearing under the lock means a change made during this pass sets fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.model;
        String backgroundImage = null;
        boolean rowsChanged;
        // 15 is the union of bits 1, 2, 4 and 8.
        if ((dirtyFlags & 15L) != 0L) {
            // Mask 11 (bits 1, 2, 8) selects the background-image refresh.
            if ((dirtyFlags & 11L) != 0L && homeViewModel != null) {
                backgroundImage = homeViewModel.getBackgroundImage();
            }
            // Mask 13 (bits 1, 4, 8) selects the row-visibility refresh.
            if ((dirtyFlags & 13L) != 0L) {
                rowsChanged = homeViewModel != null ? homeViewModel.isRowsChanged() : false;
                if (rowsChanged) {
                    dirtyFlags = dirtyFlags | 128L | 512L | 524288L | 2097152L | 8388608L;
                } else {
                    dirtyFlags = dirtyFlags | 64L | 256L | 262144L | 1048576L | 4194304L;
                }
            } else {
                rowsChanged = false;
            }
        } else {
            rowsChanged = false;
        }
        // Each hasRow query runs only when its bit was set above, which happens only when rows
        // changed.
        boolean hasPvr = (dirtyFlags & 128L) != 0L && homeViewModel != null && homeViewModel.hasRow(HomeSection.PVR);
        boolean hasTvSeries = (dirtyFlags & 512L) != 0L && homeViewModel != null && homeViewModel.hasRow(HomeSection.TV_SERIES);
        boolean hasLiveTv = (dirtyFlags & 8388608L) != 0L && homeViewModel != null && homeViewModel.hasRow(HomeSection.LIVE_TV);
        boolean hasAllApps = (dirtyFlags & 524288L) != 0L && homeViewModel != null && homeViewModel.hasRow(HomeSection.ALL_APPS);
        boolean hasVod = (dirtyFlags & 2097152L) != 0L && homeViewModel != null && homeViewModel.hasRow(HomeSection.VOD);
        int pvrVisibility;
        int tvSeriesVisibility;
        int allAppsVisibility;
        int vodVisibility;
        int liveTvVisibility;
        if ((dirtyFlags & 13L) != 0L) {
            // If rows did not change, every row is hidden; for example, a null model gives
            // visibility 8 (GONE) on all five rows.
            if (!rowsChanged) {
                hasPvr = false;
            }
            if (!rowsChanged) {
                hasTvSeries = false;
            }
            if (!rowsChanged) {
                hasAllApps = false;
            }
            if (!rowsChanged) {
                hasVod = false;
            }
            if (!rowsChanged) {
                hasLiveTv = false;
            }
            dirtyFlags |= hasPvr ? 32768L : 16384L;
            dirtyFlags |= hasTvSeries ? 2048L : 1024L;
            dirtyFlags |= hasAllApps ? 32L : 16L;
            dirtyFlags |= hasVod ? 8192L : 4096L;
            dirtyFlags |= hasLiveTv ? 131072L : 65536L;
            // 0 is View.VISIBLE and 8 is View.GONE.
            pvrVisibility = hasPvr ? 0 : 8;
            tvSeriesVisibility = hasTvSeries ? 0 : 8;
            allAppsVisibility = hasAllApps ? 0 : 8;
            vodVisibility = hasVod ? 0 : 8;
            liveTvVisibility = hasLiveTv ? 0 : 8;
        } else {
            // These zeros are never applied, because setVisibility below runs only under the same
            // mask.
            liveTvVisibility = 0;
            vodVisibility = 0;
            pvrVisibility = 0;
            allAppsVisibility = 0;
            tvSeriesVisibility = 0;
        }
        if ((dirtyFlags & 13L) != 0L) {
            allAppsRow.setVisibility(allAppsVisibility);
            liveTvRow.setVisibility(liveTvVisibility);
            vodRow.setVisibility(vodVisibility);
            tvSeriesRow.setVisibility(tvSeriesVisibility);
            pvrRow.setVisibility(pvrVisibility);
        }
        if ((dirtyFlags & 11L) != 0L) {
            mBackgroundImage.setPictureUrl(backgroundImage);
        }
        // The nested binding runs its own pending work on every pass, even when no bit of this
        // binding is set.
        executeBindingsOn(mBackgroundImage);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the nested binding reports pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mBackgroundImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so only bit 8 remains; it is part of both masks 11 and
            // 13.
            this.mDirtyFlags = 8L;
        }
        this.mBackgroundImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the model registered in setModel, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeModel((HomeViewModel)obj, i2);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mBackgroundImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(HomeViewModel homeViewModel) {
        // Registering under field id 0 routes the model's change events to onFieldChange.
        updateRegistration(0, homeViewModel);
        this.model = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 106 is the property id of the model variable; setVariable accepts the same id.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (106 != i) {
            return false;
        }
        setModel((HomeViewModel)obj);
        return true;
    }

}
