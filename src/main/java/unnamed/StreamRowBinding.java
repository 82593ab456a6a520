package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.softbox.iptv.R;

/** A row of the stream settings lists (item_stream_row): its title. */
public final class StreamRowBinding {
    public final View root;
    public final TextView title;

    StreamRowBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
    }

    public static StreamRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View row = inflater.inflate(R.layout.item_stream_row, parent, false);
        if (attachToParent) {
            parent.addView(row);
        }
        return new StreamRowBinding(row);
    }

    public View getRoot() {
        return root;
    }
}
