package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.softbox.iptv.R;

/**
 * The binding of fragment_recording_icon, the recording indicator (FragmentRecordingIcon): the icon
 * {@code playingIcon}, and the recording with its times, shown while the bar is ({@code timeVisible}).
 * The pvr mapper's RecordingTimeBinding (which named this base RecordingTimeBindingBase) binds them.
 */
public abstract class FragmentRecordingIconBinding extends ViewDataBinding {
    public final ImageView playingIcon;
    public Recording recording;
    public boolean timeVisible;

    protected FragmentRecordingIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView playingIcon) {
        super(bindingComponent, root, localFieldCount);
        this.playingIcon = playingIcon;
    }

    public static FragmentRecordingIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentRecordingIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recording_icon, parent, attachToParent, null);
    }

    public abstract void setTimeVisible(boolean timeVisible);

    public abstract void setRecording(Recording recording);
}
