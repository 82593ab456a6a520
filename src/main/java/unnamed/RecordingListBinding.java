package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.pvr.activities.schedule.RecordingList;
import com.quatetia.core.ui.views.footer.FooterModern;

/**
 * The binding of activity_recording_list, the recording list screen (RecordingListActivity): the list and its
 * footer; {@code recording} is the selected row's recording (RecordingFooterUpdater sets it, a refresh clears it).
 */
public final class RecordingListBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.softbox.iptv.R.id.recording_list, 1);
        VIEW_IDS.put(com.softbox.iptv.R.id.footer, 2);
    }

    public final RecordingList recordingList;
    public final FooterModern footer;
    public Recording recording;

    public RecordingListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private RecordingListBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.recordingList = (RecordingList) views[1];
        this.footer = (FooterModern) views[2];
        ((View) views[0]).setTag(null);
        setRootTag(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
