package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of item_rec_grid_recording, a recording of the recordings grid (RecordingGridAdapter, which names
 * it RecordingItemBinding): the programme's title (the channel's name without one) and the channel's name.
 */
public class RecGridRecordingBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView channelName;

    public RecGridRecordingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        channelName = root.findViewById(R.id.channel_name);
        root.setTag(null);
        setRootTag(root);
    }

    public static RecGridRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RecGridRecordingBinding(null, inflater.inflate(R.layout.item_rec_grid_recording, parent, attachToParent));
    }

    public void setRecording(Recording2 recording) {
        title.setText(recording.epgTitle != null ? recording.epgTitle : recording.channelName);
        channelName.setText(recording.channelName);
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
