/*
 * Fills one recording item layout from a Recording: logo and thumbnail images, channel texts, a
 * description, a program title, a formatted start time and a playback position tracker.
 * setRecording stores the object and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * acts only when one of these is set (mask 3), then writes every bound view together. The
 * Recording is never registered for observation and onFieldChange ignores all changes, so edits to
 * its fields appear only after setRecording or invalidateAll is called again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quatetia.core.pvr.activities.recgrid.DateList;
import com.quatetia.core.pvr.activities.recgrid.RecGridView;
import com.quatetia.core.ui.views.TimePositionTrackerWidget;
import com.quatetia.core.ui.views.footer.FooterModern;
import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

import java.time.LocalDateTime;

public final class RecordingItemBinding extends RecordingBinding {
    /**
     * Maps eight view ids to array slots 9 to 16 for mapBindings; the static block fills it before
     * any instance is built.
     */
    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags;
    public final TextView descriptionText;
    public final SimpleDraweeView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;

    public RecordingItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seventeen slots are collected, and the private constructor reads them by fixed index, so
        // the layout and viewIndexMap must agree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIndexMap));
    }

    private RecordingItemBinding(
            DataBindingComponent bindingComponent,
            View view,
            Object[] objects) {
        
        super(
                bindingComponent,
                view,
                0,
                (SimpleDraweeView) objects[3],
                (DateList) objects[11],
                (LinearLayout) objects[9],
                (View) objects[12],
                (FooterModern) objects[16],
                (View) objects[13],
                (LinearLayout) objects[15],
                (TimePositionTrackerWidget) objects[6],
                (TextView) objects[5],
                (TextView) objects[7],
                (RecGridView) objects[14],
                (Button) objects[10]);
        // Every bit stays set until invalidateAll below narrows pending work to the full-refresh
        // bit 2.
        mDirtyFlags = -1L;
        channelLogoView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objects[0];
        frameLayout.setTag(null);
        thumbnail = (SimpleDraweeView) objects[1];
        thumbnail.setTag(null);
        titleText = (TextView) objects[2];
        titleText.setTag(null);
        subtitleText = (TextView) objects[4];
        subtitleText.setTag(null);
        descriptionText = (TextView) objects[8];
        descriptionText.setTag(null);
        positionTracker.setTag(null);
        programTitleView.setTag(null);
        startTimeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Recording recording = mRecording;
        String programName = null;
        // Locals default to null or 0, and every view write below sits under the same mask check,
        // so nothing changes when neither bit is set.
        int playbackPosition = 0;
        boolean hasRecording = false;
        boolean noProgramName = false;
        boolean noDescription = false;
        String startTimeText = null;
        String channelLogoUrl = null;
        String channelNumber = null;
        int durationSeconds = 0;
        String thumbnailUrl = null;
        String programDescription = null;
        String channelName = null;

        if ((flags & 3) != 0) {
            LocalDateTime startsAt = null;
            if (recording != null) {
                programName = recording.programName;
                startsAt = recording.starts;
                channelLogoUrl = recording.channelLogo;
                channelNumber = recording.channelNumber;
                channelName = recording.channelName;
                programDescription = recording.programDescription;
                thumbnailUrl = recording.thumbnail;
            }
            hasRecording = recording != null;
            if ((flags & 3) != 0) {
                // 0x20 and 0x80 later gate reading the playback position and duration, so those
                // are read only when a recording is present.
                flags |= hasRecording ? 0x20L | 0x80L : 0x10L | 0x40L;
            }
            noProgramName = programName == null;
            // Formatted even without a recording; the formatter receives null then.
            startTimeText = DateFormats.formatDateTime(getRoot().getContext(), startsAt);
            noDescription = programDescription == null;
            if ((flags & 3) != 0) {
                flags |= noProgramName ? 0x200L : 0x100L;
            }
            if ((flags & 3) != 0) {
                flags |= noDescription ? 0x8L : 0x4L;
            }
        }

        // A missing description becomes an empty string and a missing program name becomes a
        // resource string, so both views are always overwritten on a rebind.
        if ((flags & 3) != 0) {
            if (noDescription) {
                programDescription = "";
            }
            if (noProgramName) {
                programName = programTitleView.getResources().getString(R.string.pvr_channel_no_epg_available);
            }
        }
        if ((flags & 0x20L) != 0 && recording != null) {
            playbackPosition = recording.playbackPositionSec;
        }
        if ((flags & 0x80L) != 0 && recording != null) {
            durationSeconds = recording.durationSec;
        }
        // Without a recording both numbers are forced to 0, so the tracker shows position 0 in the
        // range 0 to 0.
        if ((flags & 3) != 0) {
            if (!hasRecording) {
                playbackPosition = 0;
                durationSeconds = 0;
            }
        }

        if ((flags & 3) != 0) {
            channelLogoView.setImageURI(channelLogoUrl);
            thumbnail.setImageURI(thumbnailUrl);

            // titleText gets the channel number and subtitleText the channel name, while the
            // program name goes to programTitleView below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, channelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, channelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, programDescription);

            // Example: playbackPositionSec 120 and durationSec 3600 set position 120 and a range
            // of 0 to 3600.
            positionTracker.setPosition(playbackPosition);
            TimePositionTrackerWidget.setRange(positionTracker, 0L, durationSeconds);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(programTitleView, programName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(startTimeView, startTimeText);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int field) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setRecording(Recording recording) {
        mRecording = recording;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 138 is the same variable id that setVariable accepts for this binding.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (138 == id) {
            setRecording((Recording) value);
            return true;
        }
        return false;
    }

    static {
        SparseIntArray mapping = new SparseIntArray();
        viewIndexMap = mapping;
        mapping.put(R.id.dates_outer_layout, 9);
        viewIndexMap.put(R.id.sort_by_select, 10);
        viewIndexMap.put(R.id.dates, 11);
        viewIndexMap.put(R.id.dates_placeholder, 12);
        viewIndexMap.put(R.id.grid_placeholder, 13);
        viewIndexMap.put(R.id.rec_grid, 14);
        viewIndexMap.put(R.id.info_panel, 15);
        viewIndexMap.put(R.id.footer, 16);
    }
}
