/*
 * Binds a Recording and a timeVisible flag to a time row. The container is shown only while the
 * recording's status is RECORDING. The text is the start time, "/" and the end time, formatted to
 * the device's 12- or 24-hour setting. setTimeVisible sets dirty bit 1, setRecording sets bit 2,
 * and invalidateAll sets bit 4. executeBindings uses mask 5 to update the text's visibility and
 * mask 6 to update the container and the text. The icon view comes from the base binding via slot
 * 2.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class RecordingTimeBinding extends FragmentRecordingIconBinding {
    /**
     * Maps the icon's id to slot 2 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout timeContainer;
    public final TextView timeText;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.softbox.iptv.R.id.icon, 2);
    }

    public RecordingTimeBinding(DataBindingComponent bindingComponent, View view) {
        // The 3 slots are the container (0), the time text (1) and the icon (2).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private RecordingTimeBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ImageView) objArr[2]);
        this.mDirtyFlags = -1;
        this.timeContainer = (LinearLayout) objArr[0];
        this.timeContainer.setTag(null);
        this.timeText = (TextView) objArr[1];
        this.timeText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone matches both masks 5 and 6, so every view is updated on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 179 goes to setTimeVisible and 138 to setRecording; any other id returns false.
        if (179 == variableId) {
            setTimeVisible((Boolean) variable);
        } else if (138 != variableId) {
            return false;
        } else {
            setRecording((Recording) variable);
        }
        return true;
    }

    @Override
    public void setTimeVisible(boolean timeVisible) {
        this.timeVisible = timeVisible;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public void setRecording(Recording recording) {
        this.recording = recording;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean timeVisible = this.timeVisible;
        Recording recording = this.recording;
        int textVisibility;
        int containerVisibility;
        String timeRange = null;
        // Flag 1: timeVisible changed, 2: recording changed, 4: full rebind
        if ((dirtyFlags & 5) != 0) {
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= timeVisible ? 16 : 8;
            }
            // 0 is VISIBLE and 8 is GONE: a false timeVisible hides only the text, not the
            // container.
            textVisibility = timeVisible ? 0 : 8;
        } else {
            textVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            boolean isRecording;
            String startText;
            if (recording != null) {
                Context context = getRoot().getContext();
                LocalDateTime starts = recording.starts;
                // A missing start time becomes an empty string rather than null.
                if (starts == null) {
                    startText = "";
                } else {
                    // For example, a start at 14:05 shows as "14:05" with 24-hour format on, and
                    // as "02:05 PM" with it off.
                    startText = starts.format(DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a"));
                }
                isRecording = recording.status == RecordingStatus.RECORDING;
                Context endContext = getRoot().getContext();
                LocalDateTime ends = recording.ends;
                if (ends == null) {
                    timeRange = "";
                } else {
                    // The end time is formatted with the same 24-hour check as the start time.
                    timeRange = ends.format(DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(endContext) ? "HH:mm" : "hh:mm a"));
                }
            } else {
                // With no recording, startText and the end part stay null, and the container is
                // hidden because isRecording is false.
                isRecording = false;
                startText = null;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= isRecording ? 64 : 32;
            }
            String startPart = TextUtil.concat(startText, "/");
            if (isRecording) {
                containerVisibility = 0;
            } else {
                containerVisibility = 8;
            }
            // The text is built as the start part and "/" followed by the end time, both through
            // TextUtil.concat.
            timeRange = TextUtil.concat(startPart, timeRange);
        } else {
            containerVisibility = 0;
        }
        // A change of timeVisible alone (bit 1) leaves the container and text untouched and only
        // updates the text's visibility below.
        if ((dirtyFlags & 6) != 0) {
            this.timeContainer.setVisibility(containerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeRange);
        }
        if ((dirtyFlags & 5) != 0) {
            this.timeText.setVisibility(textVisibility);
        }
    }
}
