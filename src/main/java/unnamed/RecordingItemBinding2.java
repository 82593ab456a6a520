/*
 * Binds a Recording2 to one row's views: poster, title, description, icon, progress bar, status
 * and times. setRecording and invalidateAll set bits in dirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, derives every display value
 * from the current recording, and writes the views only when bit 1 (recording changed) or bit 2
 * (full invalidate) was set. The constructor maps the inflated views, then invalidates everything
 * so the first pass fills them all.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.quatetia.core.ui.views.ProgressView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.softbox.iptv.R;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class RecordingItemBinding2 extends ItemRecordingRowBinding {
    /**
     * Bit 1 marks a changed recording and bit 2 a full refresh; bits 4 through 512 are set only on
     * the local copy inside executeBindings, to record which branch was taken.
     */
    public long dirtyFlags;
    public final TextView channelNameView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final ProgressView progressView;
    public final TextView statusView;
    public final TextView startTimeView;
    public final TextView timeRangeView;

    @Override // unnamed.ItemRecordingRowBinding
    public void setRecording(Recording2 recording2) {
        // The recording is stored before the dirty bit is set, so a pass triggered by that bit
        // reads the new value.
        this.recording = recording2;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Announces variable id 138, the same id that setVariable routes here.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so changes arriving during this pass set
            // fresh bits and lead to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Recording2 recording2 = this.recording;
        // Mask 3 tests bit 1 or bit 2; display values are recomputed only when one of them is set.
        long recordingDirty = dirtyFlags & 3L;
        int max;
        String timeRange;
        boolean noProgramTitle;
        String startTimeText;
        String description;
        int position;
        String posterUrl;
        boolean periodic;
        String status;
        int progressVisibility;
        int min;
        String programTitle;
        if (recordingDirty != 0L) {
            LocalDateTime startTime;
            LocalDateTime endTime;
            if (recording2 != null) {
                programTitle = recording2.epgTitle;
                startTime = recording2.startTime;
                // A finished recording scales the bar from 0; any other uses its start time in
                // epoch seconds as the minimum.
                if (recording2.status.isFinished()) {
                    min = 0;
                } else {
                    DateTimeFormatter formatter = DateFormats.formatter;
                    LocalDateTime local = recording2.startTime;
                    Intrinsics2.checkNotNullParameter(local, "local");
                    min = (int) (local.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000L);
                }
                endTime = recording2.endTime;
                Context context = getRoot().getContext();
                Intrinsics2.checkNotNullParameter(context, "context");
                int statusNameId;
                // Each of the six statuses maps to a string resource; any other value throws
                // IllegalStateException.
                switch (recording2.status) {
                    case WAITING_FOR_STREAM_URL:
                        statusNameId = R.string.pvr_task_status_requesting_info;
                        break;
                    case SCHEDULED:
                        statusNameId = R.string.pvr_task_status_scheduled;
                        break;
                    case RECORDING:
                        statusNameId = R.string.pvr_task_status_recording;
                        break;
                    case CREATING_THUMBNAIL:
                        statusNameId = R.string.pvr_task_status_creating_thumbnail;
                        break;
                    case FAILED:
                        statusNameId = R.string.pvr_task_status_failed;
                        break;
                    case FINISHED:
                        statusNameId = R.string.pvr_task_status_completed;
                        break;
                    default:
                        throw new IllegalStateException(("Unknown status " + recording2.status).toString());
                }
                status = context.getString(statusNameId);
                Intrinsics2.checkNotNullExpressionValue(status, "context.getString(statusNameId)");
                periodic = recording2.isRepeating();
                posterUrl = recording2.logoUrl;
                // Example: an unfinished 20:00 to 21:00 recording seen at 20:15 gets min S, max
                // S+3600 and position S+900 in epoch seconds; a finished one gets min 0, max 3600
                // and position equal to its duration in seconds.
                position = (int) ((recording2.status.isFinished() ? recording2.duration.toMillis() : System.currentTimeMillis()) / 1000L);
                description = recording2.description;
                long endMillis;
                if (recording2.status.isFinished()) {
                    endMillis = java.time.Duration.between(recording2.startTime, recording2.endTime).toMillis();
                } else {
                    DateTimeFormatter formatter = DateFormats.formatter;
                    LocalDateTime local = recording2.endTime;
                    Intrinsics2.checkNotNullParameter(local, "local");
                    endMillis = local.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                }
                max = (int) (endMillis / 1000L);
            } else {
                // A null recording gives empty texts, a 0 to 0 bar and the non-periodic path.
                position = 0;
                description = null;
                max = 0;
                status = null;
                periodic = false;
                posterUrl = null;
                min = 0;
                endTime = null;
                startTime = null;
                programTitle = null;
            }
            if (recordingDirty != 0L) {
                long flags;
                long iconFlag;
                // Periodic sets bits 128 and 512, otherwise 64 and 256; only bit 256 is read
                // later, to build the record icon.
                if (periodic) {
                    flags = dirtyFlags | 0x80L;
                    iconFlag = 512L;
                } else {
                    flags = dirtyFlags | 0x40L;
                    iconFlag = 256L;
                }
                dirtyFlags = flags | iconFlag;
            }
            // A null EPG title later makes the channel name view show the no-EPG string resource
            // instead.
            noProgramTitle = programTitle == null;
            startTimeText = DateFormats.formatTime(getRoot().getContext(), startTime);
            String endDate = endTime != null ? endTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) : null;
            String endTimeText = DateFormats.formatTime(getRoot().getContext(), endTime);
            // 4 is View.INVISIBLE, so a periodic task hides the bar but keeps its space; 0 is
            // View.VISIBLE.
            progressVisibility = periodic ? 4 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= noProgramTitle ? 8L : 4L;
            }
            // The range text is the end time followed by the end date in yyyy-MM-dd form.
            timeRange = endTimeText + " " + endDate;
        } else {
            max = 0;
            noProgramTitle = false;
            startTimeText = null;
            min = 0;
            programTitle = null;
            timeRange = null;
            description = null;
            position = 0;
            posterUrl = null;
            periodic = false;
            status = null;
            progressVisibility = 0;
        }
        if ((3L & dirtyFlags) != 0L) {
            if (noProgramTitle) {
                programTitle = this.channelNameView.getResources().getString(R.string.pvr_channel_no_epg_available);
            }
        } else {
            programTitle = null;
        }
        long iconDirty = 0x100L & dirtyFlags;
        Drawable drawable;
        // Runs only for non-periodic items: a finished recording gets the white record icon, any
        // other the plain one.
        if (iconDirty != 0L) {
            boolean finished;
            if (recording2 != null) {
                finished = recording2.status.isFinished();
            } else {
                finished = false;
            }
            if (iconDirty != 0L) {
                dirtyFlags |= finished ? 32L : 16L;
            }
            Context context;
            int iconId;
            if (finished) {
                context = this.iconView.getContext();
                iconId = R.drawable.ic_modern_rec_white;
            } else {
                context = this.iconView.getContext();
                iconId = R.drawable.ic_modern_rec;
            }
            drawable = AppCompatResources.getDrawable(context, iconId);
        } else {
            drawable = null;
        }
        long bindingDirty = dirtyFlags & 3L;
        if (bindingDirty != 0L) {
            // A periodic recording replaces the icon with the periodic task drawable, so periodic
            // is checked before finished.
            if (periodic) {
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.ic_task_periodic);
            }
        } else {
            drawable = null;
        }
        // All views are written together, and none are touched when neither bit 1 nor bit 2 was
        // set.
        if (bindingDirty != 0L) {
            this.poster.setImageURI(posterUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameView, programTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
            this.iconView.setImageDrawable(drawable);
            this.progressView.setMin(min);
            this.progressView.setMax(max);
            this.progressView.setPosition(position);
            this.progressView.setVisibility(progressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, startTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeView, timeRange);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only bits kept in the field count, which are at most bits 1 and 2 once the
            // constructor has run.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits and forces every view to be recomputed, even
            // if the recording is unchanged.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i1) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 138 is handled; its value must be a Recording2 or the cast throws
        // ClassCastException.
        if (138 != i) {
            return false;
        }
        setRecording((Recording2) obj);
        return true;
    }

    public RecordingItemBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the layout's 9 views into the array that the private constructor
        // unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null));
    }

    private RecordingItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Index 1 is the poster, handed to the superclass; index 0 is the root LinearLayout.
        super(bindingComponent, view, 0, (SimpleDraweeView) objArr[1]);
        // The -1 is replaced by invalidateAll below, which sets bit 2 and schedules the first
        // bind.
        this.dirtyFlags = -1L;
        this.poster.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[2];
        this.channelNameView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) objArr[3];
        this.descriptionView = textView2;
        textView2.setTag(null);
        ImageView imageView = (ImageView) objArr[4];
        this.iconView = imageView;
        imageView.setTag(null);
        ProgressView progressView = (ProgressView) objArr[5];
        this.progressView = progressView;
        progressView.setTag(null);
        TextView textView3 = (TextView) objArr[6];
        this.statusView = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[7];
        this.startTimeView = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) objArr[8];
        this.timeRangeView = textView5;
        textView5.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
