package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.softbox.iptv.R;

import java.util.List;

/** The view_epg_grid binding the epg module's mapper creates: the header shows the time window it is given. */
public final class ViewEpgGridBinding extends EpgGridBinding {
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.grid_parent, 6);
    }

    public ViewEpgGridBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ViewEpgGridBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1],
                new TextView[] {(TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]},
                (LinearLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        dateText.setTag(null);
        for (TextView label : slotLabels) {
            label.setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setTimeWindow(TimeWindow timeWindow) {
        this.timeWindow = timeWindow;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        TimeWindow window = timeWindow;
        TextViewBindingAdapter.setText(dateText, window == null ? null : window.getDate());
        List<String> labels = window == null ? null : window.getLabels();
        for (int i = 0; i < slotLabels.length; i++) {
            TextViewBindingAdapter.setText(slotLabels[i], labels != null && i < labels.size() ? labels.get(i) : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof TimeWindow || variable == null) {
            setTimeWindow((TimeWindow) variable);
            return true;
        }
        return false;
    }
}
