package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.playback.PlaybackTracker;

/**
 * The binding of partial_live_tv_progress_bar, the live info bar's progress (in no first-commit file): the
 * tracker's position between its start and end.
 */
public final class PartialLiveTvProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progress;
    public PlaybackTracker tracker;
    public long dirtyFlags = -1L;

    public PartialLiveTvProgressBarBinding(DataBindingComponent component, View root) {
        super(component, root, 1);
        this.progress = (ProgressBar) root;
        setRootTag(root);
        invalidateAll();
    }

    public void setTracker(PlaybackTracker tracker) {
        updateRegistration(0, tracker);
        this.tracker = tracker;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (187 != variableId) {
            return false;
        }
        setTracker((PlaybackTracker) variable);
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        PlaybackTracker tracker = this.tracker;
        this.progress.setMax(tracker != null ? (int) (tracker.getEnd() - tracker.getStart()) : 0);
        this.progress.setProgress(tracker != null ? (int) (tracker.getPosition() - tracker.getStart()) : 0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
