package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of activity_stream_settings: the subtitle, audio and aspect ratio rows' containers; no variables. */
public abstract class ActivityStreamSettingsBinding extends ViewDataBinding {
    public final LinearLayout subtitlesContainer;
    public final LinearLayout audioContainer;
    public final LinearLayout aspectRatioContainer;

    protected ActivityStreamSettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        subtitlesContainer = root.findViewById(R.id.subtitles_container);
        audioContainer = root.findViewById(R.id.audio_container);
        aspectRatioContainer = root.findViewById(R.id.aspect_ratio_container);
    }
}
