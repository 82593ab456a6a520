package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/** Binding of activity_stream_settings: the subtitle, audio and aspect ratio rows' containers; no variables. */
public final class ActivityStreamSettingsBinding extends ViewDataBinding {
    public final LinearLayout subtitlesContainer;
    public final LinearLayout audioContainer;
    public final LinearLayout aspectRatioContainer;

    public ActivityStreamSettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        subtitlesContainer = root.findViewById(R.id.subtitles_container);
        audioContainer = root.findViewById(R.id.audio_container);
        aspectRatioContainer = root.findViewById(R.id.aspect_ratio_container);
        setRootTag(root);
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
