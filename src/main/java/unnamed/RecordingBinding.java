package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quatetia.core.pvr.activities.recgrid.DateList;
import com.quatetia.core.pvr.activities.recgrid.RecGridView;
import com.quatetia.core.ui.views.TimePositionTrackerWidget;
import com.quatetia.core.ui.views.footer.FooterModern;

/**
 * Written base of the recordings grid screen's binding (activity_recording_grid; the layout's binding is the first
 * commit's RecordingItemBinding): the views the screen uses (date column {@code selector}, the focus placeholders
 * either side of it, the grid, the sort button, the footer) and the info panel's views that show the focused
 * {@code mRecording}.
 */
public abstract class RecordingBinding extends ViewDataBinding {
    public final SimpleDraweeView channelLogoView;
    public final DateList selector;
    public final LinearLayout datesOuterLayout;
    public final View primaryPane;
    public final FooterModern footer;
    public final View secondaryPane;
    public final LinearLayout infoPanel;
    public final TimePositionTrackerWidget positionTracker;
    public final TextView programTitleView;
    public final TextView startTimeView;
    public final RecGridView recordingGrid;
    public final Button actionButton;
    public Recording mRecording;

    protected RecordingBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView channelLogoView,
            DateList selector, LinearLayout datesOuterLayout, View primaryPane, FooterModern footer, View secondaryPane,
            LinearLayout infoPanel, TimePositionTrackerWidget positionTracker, TextView programTitleView,
            TextView startTimeView, RecGridView recordingGrid, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.channelLogoView = channelLogoView;
        this.selector = selector;
        this.datesOuterLayout = datesOuterLayout;
        this.primaryPane = primaryPane;
        this.footer = footer;
        this.secondaryPane = secondaryPane;
        this.infoPanel = infoPanel;
        this.positionTracker = positionTracker;
        this.programTitleView = programTitleView;
        this.startTimeView = startTimeView;
        this.recordingGrid = recordingGrid;
        this.actionButton = actionButton;
    }

    /** Shows the recording in the info panel. */
    public abstract void setRecording(Recording recording);
}
