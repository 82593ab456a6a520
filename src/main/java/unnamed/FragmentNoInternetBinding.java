package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.softbox.iptv.R;

/** View binding of fragment_no_internet (written: FragmentNoInternetConnection's binding, the offline message). */
public final class FragmentNoInternetBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView statusView;

    public FragmentNoInternetBinding(FrameLayout rootView, TextView msg) {
        this.rootView = rootView;
        this.statusView = msg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentNoInternetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_no_internet, parent, false);
        if (attachToParent) parent.addView(root);
        TextView msg = ViewBindings.findChildViewById(root, R.id.msg);
        if (msg == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.msg));
        return new FragmentNoInternetBinding((FrameLayout) root, msg);
    }
}
