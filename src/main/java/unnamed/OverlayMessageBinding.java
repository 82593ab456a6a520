package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of fragment_overlay_message (OverlayMessageActivity): the title, the button row and its OK and cancel buttons. */
public class OverlayMessageBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final TextView titleText;
    public final LinearLayout orientationLayout;
    public final Button okButton;
    public final Button cancelButton;

    static {
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.orientation_layout, 2);
        viewIdMap.put(R.id.ok_button, 3);
        viewIdMap.put(R.id.cancel_button, 4);
    }

    public OverlayMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private OverlayMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        titleText = (TextView) bindings[1];
        orientationLayout = (LinearLayout) bindings[2];
        okButton = (Button) bindings[3];
        cancelButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
