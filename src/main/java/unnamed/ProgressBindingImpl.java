/*
 * Binds a DownloadProgress to a container, a progress bar and a text view using data-binding dirty
 * bits. Setting the variable or changing an observed property sets bits, and requestRebind later
 * runs executeBindings. executeBindings clears the bits and updates only the views those bits
 * select. Bit 1 means a new progress object, bits 2, 4 and 8 follow property ids 47, 120 and 134,
 * and bit 16 means a full refresh.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ProgressBindingImpl extends ProgressBinding {
    /**
     * Starts with every bit set; the constructor replaces this with the full-refresh bit 16
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout layout;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public ProgressBindingImpl(DataBindingComponent component, View view) {
        // mapBindings gathers the layout's three views into the array that the private constructor
        // reads by index.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ProgressBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1);
        layout = (LinearLayout) bindings[0];
        layout.setTag(null);
        progressBar = (ProgressBar) bindings[1];
        progressBar.setTag(null);
        progressText = (TextView) bindings[2];
        progressText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Receives the id of the changed property on the observed progress; any other id returns
     * false, so no rebind is requested.
     */
    private boolean onChangeProgress(DownloadProgress progress, int index) {
        if (index == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        if (index == 47) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        if (index == 120) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        if (index == 134) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean isVisible;
        String progressValue;
        int percent = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            // Reading and clearing the flags under the lock lets a change that arrives during
            // binding set fresh bits and get its own pass.
            mDirtyFlags = 0L;
        }
        DownloadProgress progress = mProgress;
        if ((0x1fL & flags) != 0) {
            // Mask 0x15 is bits 1, 4 and 16. Example: a change to property 120 sets flags to 4, so
            // only percent and the bar refresh, while visibility (0x13) and text (0x19) are left
            // alone.
            if (((0x15L & flags) != 0) && (progress != null)) {
                percent = progress.getPercent();
            }
        }
        if ((0x13L & flags) != 0) {
            isVisible = false;
            if (progress != null) {
                isVisible = progress.getDownloading();
            }
            if ((flags & 0x13L) != 0) {
                if (isVisible) {
                    flags |= 64L;
                } else {
                    flags |= 32L;
                }
            }
        } else {
            isVisible = false;
        }
        if ((flags & 0x19L) != 0 && (progress != null)) {
            progressValue = progress.getProgress();
        } else {
            progressValue = null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the container shows only while downloading and
        // hides when progress is null.
        int visibility = 8;
        if ((0x13L & flags) != 0) {
            if (isVisible) {
                visibility = 0;
            }
            layout.setVisibility(visibility);
        }
        if ((0x15L & flags) != 0) {
            progressBar.setProgress(percent);
        }
        if ((flags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(progressText, progressValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        if (index != 0) {
            return false;
        }
        return onChangeProgress((DownloadProgress) object, field);
    }

    @Override
    public void setProgress(DownloadProgress progress) {
        // Slot 0 is the registration that onFieldChange checks, so property changes on this object
        // reach onChangeProgress.
        updateRegistration(0, progress);
        mProgress = progress;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object value) {
        if (134 == index) {
            setProgress((DownloadProgress) value);
            return true;
        }
        return false;
    }
}
