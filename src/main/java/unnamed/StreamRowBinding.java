package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** A row of the stream settings lists (item_stream_settings_radio): its title. */
public abstract class StreamRowBinding extends ViewDataBinding {
    public final TextView title;

    protected StreamRowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
    }

    public static StreamRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (StreamRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_stream_settings_radio, parent,
                attachToParent, null);
    }
}
