package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.pvr.activities.recgrid.DateList;
import com.quatetia.core.pvr.activities.recgrid.RecGridView;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.softbox.iptv.R;

/**
 * The binding of activity_recording_grid, the recordings grid screen (RecordingGridActivity): the date column
 * {@code selector}, the grid, the focus placeholders either side of them, the sort button, the info panel
 * (the focused recording's programme and description) and the footer. The pvr mapper's RecordingItemBinding
 * (on a base RecordingBinding) binds more of the info panel and waits for TimePositionTrackerWidget.
 */
public final class RecordingGridBinding extends ViewDataBinding {
    public final DateList selector;
    public final View primaryPane;
    public final View secondaryPane;
    public final RecGridView recordingGrid;
    public final Button actionButton;
    public final FooterModern footer;
    public final TextView programTitleView;
    public final TextView descriptionText;
    public Recording recording;

    public RecordingGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        selector = root.findViewById(R.id.dates);
        primaryPane = root.findViewById(R.id.dates_placeholder);
        secondaryPane = root.findViewById(R.id.grid_placeholder);
        recordingGrid = root.findViewById(R.id.rec_grid);
        actionButton = root.findViewById(R.id.sort_by_select);
        footer = root.findViewById(R.id.footer);
        programTitleView = root.findViewById(R.id.program_title);
        descriptionText = root.findViewById(R.id.description);
        root.setTag(null);
        setRootTag(root);
    }

    /** Shows the recording in the info panel: its programme (the channel without one) and description. */
    public void setRecording(Recording recording) {
        this.recording = recording;
        programTitleView.setText(recording == null ? null : recording.programName != null ? recording.programName : recording.channelName);
        descriptionText.setText(recording == null ? null : recording.programDescription);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
