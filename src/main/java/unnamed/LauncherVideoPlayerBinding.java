package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * The binding of the launcher's video player view (view_launcher_view_player_view): the
 * placeholder picture and the included video layout; VideoInfoBinding binds the model to them.
 */
public abstract class LauncherVideoPlayerBinding extends ViewDataBinding {
    public final ImageView placeholderImage;
    public final PartialVideoLayoutBinding videoLayout;
    protected VideoModel model;

    protected LauncherVideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
                                         ImageView placeholderImage, PartialVideoLayoutBinding videoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderImage = placeholderImage;
        this.videoLayout = videoLayout;
    }

    public VideoModel getModel() {
        return model;
    }

    public abstract void setModel(VideoModel model);

    public static LauncherVideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (LauncherVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_launcher_view_player_view,
                parent, attachToParent, null);
    }
}
