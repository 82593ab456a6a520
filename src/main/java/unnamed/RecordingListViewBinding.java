package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * Binding of view_recording_list, the recordings list's rows ({@code RecordingList}, which names
 * it RecordingListBinding, as the screen names its own): the LinearLayout {@code parent} holds the list's rows. It binds no variables.
 */
public class RecordingListViewBinding extends ViewDataBinding {
    public final LinearLayout parent;

    public RecordingListViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        parent = root.findViewById(R.id.parent);
        root.setTag(null);
        setRootTag(root);
    }

    public static RecordingListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_recording_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new RecordingListViewBinding(null, view);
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
