package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of item_rec_grid_recording, a recording of the recordings grid (RecordingGridAdapter, which names
 * it RecordingItemBinding): the row's (TaskDispatcher kind 4) programme title and its start and end times.
 */
public class RecGridRecordingBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView times;

    public RecGridRecordingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        times = root.findViewById(R.id.times);
        root.setTag(null);
        setRootTag(root);
    }

    public static RecGridRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rec_grid_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new RecGridRecordingBinding(null, root);
    }

    public void setRecording(RecordingRow recording) {
        title.setText(recording.title);
        times.setText(DateFormats.formatTime(getRoot().getContext(), recording.starts) + " - " + DateFormats.formatTime(getRoot().getContext(), recording.ends));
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
