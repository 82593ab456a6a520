package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of view_epg_grid (EpgGridModern): the header of the time window (its date and slot labels) and the rows' parent. */
public abstract class EpgGridBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView[] slotLabels;
    public final LinearLayout gridParent;
    protected TimeWindow timeWindow;

    protected EpgGridBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText,
            TextView[] slotLabels, LinearLayout gridParent) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.slotLabels = slotLabels;
        this.gridParent = gridParent;
    }

    public static EpgGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (EpgGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_epg_grid, parent, attachToParent, null);
    }

    public TimeWindow getTimeWindow() {
        return timeWindow;
    }

    public abstract void setTimeWindow(TimeWindow timeWindow);
}
