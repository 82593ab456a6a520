/*
 * Binds a ProgramSlot2 recording model to a dialog with a poster, a channel name, a channel-number
 * label, start and end times and dates, a title and two buttons. setModel or invalidateAll sets
 * dirty bits and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, derives every string from the model and writes them all to the views. Times follow
 * the device's 12- or 24-hour setting, which is read from the root view's context on each pass.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import java.time.format.DateTimeFormatter;

public final class RecordingDialogBinding extends ViewDataBindingBase {
    /**
     * Views that have an id but no binding expression; each id maps to its slot in the array built
     * by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final TextView timeView;
    public final TextView dateView;
    public final TextView endTimeView;
    public final TextView endDateView;

    static {
        // The two button ids take slots 9 and 10, after the root at 0 and the bound views at 1 to
        // 8.
        RecordingDialogBinding.sViewsWithIds.put(com.softbox.iptv.R.id.btn_cancel_recording, 9);
        RecordingDialogBinding.sViewsWithIds.put(com.softbox.iptv.R.id.btn_change_recording, 10);
    }

    public RecordingDialogBinding(DataBindingComponent component, View view) {
        // 11 is the number of slots: 0 to 8 for the tagged views, plus 9 and 10 for the buttons.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, RecordingDialogBinding.sViewsWithIds));
    }

    private RecordingDialogBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 9 and 10 are the buttons, 1 is the poster, and 2 to 4 are the three text views
        // kept by the base class; slots 5 to 8 are assigned below.
        super(component, view, 0, (Button)bindings[9], (Button)bindings[10], (SimpleDraweeView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        // Clearing each view's tag removes the layout's binding marker once the view has been
        // picked up.
        this.posterView.setTag((Object)null);
        this.channelNameView.setTag((Object)null);
        this.channelNumberView.setTag((Object)null);
        ((FrameLayout)bindings[0]).setTag((Object)null);
        this.timeView = (TextView)bindings[5];
        this.timeView.setTag((Object)null);
        this.dateView = (TextView)bindings[6];
        this.dateView.setTag((Object)null);
        this.endTimeView = (TextView)bindings[7];
        this.endTimeView.setTag((Object)null);
        this.endDateView = (TextView)bindings[8];
        this.endDateView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a setModel during this pass leaves new
            // bits and a new rebind behind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProgramSlot2 model = this.model;
        String posterPath = null;
        String channelName = null;
        String time = null;
        String date = null;
        String endTime = null;
        String endDate = null;
        long changed = dirtyFlags & 3L;
        String title = null;
        int channelId = 0;
        // With a null model every string stays null, so the views are cleared.
        if ((changed != 0L) && model != null) {
            title = model.category;
            Context cxt = this.getRoot().getContext();
            Intrinsics2.checkNotNullParameter(cxt, "context");
            // Start and end times use the same formatter choice, and each asks the context for the
            // 24-hour setting; dates use ISO_LOCAL_DATE.
            time = model.startTime.format(DateFormat.is24HourFormat(cxt) ? ProgramSlot2.TWENTY_FOUR_HOUR_FORMATTER : ProgramSlot2.TWELVE_HOUR_FORMATTER);
            Intrinsics2.checkNotNullExpressionValue(time, "time.format(if (is24) TI\u2026T_24 else TIME_FORMAT_12)");
            channelName = model.channelName;
            date = model.startTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
            Intrinsics2.checkNotNullExpressionValue(date, "ends.format(DateTimeFormatter.ISO_LOCAL_DATE)");
            posterPath = model.posterPath;
            channelId = model.channelId;
            endDate = model.endTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
            Intrinsics2.checkNotNullExpressionValue(endDate, "ends.format(DateTimeFormatter.ISO_LOCAL_DATE)");
            Context cxt2 = this.getRoot().getContext();
            Intrinsics2.checkNotNullParameter(cxt2, "context");
            endTime = model.endTime.format(DateFormat.is24HourFormat(cxt2) ? ProgramSlot2.TWENTY_FOUR_HOUR_FORMATTER : ProgramSlot2.TWELVE_HOUR_FORMATTER);
            Intrinsics2.checkNotNullExpressionValue(endTime, "time.format(if (is24) TI\u2026T_24 else TIME_FORMAT_12)");
        }

        String cancelText = null;
        if ((changed != 0L)) {
            // Runs even when the model is null, because only the change check guards it; the
            // label's number is then 0.
            cancelText = this.channelNumberView.getResources().getString(com.softbox.iptv.R.string.pvr_msg_cancel_or_change_channel_number_label, channelId);
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.posterView.setImageURI(posterPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameView, channelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNumberView, cancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, endTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateView, endDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2, because any change bit makes executeBindings refresh every view.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(ProgramSlot2 model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // 106 is the variable id that setVariable routes to setModel.
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (106 == variableId) {
            this.setModel((ProgramSlot2)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
