package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_resume_playback: the episode's name and position, and the resume and start-over buttons. */
public abstract class ResumePlaybackBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView positionText;
    public final Button resumeButton;
    public final Button startOverButton;
    protected ResumePlaybackModel mModel;

    protected ResumePlaybackBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
                                    TextView positionText, Button resumeButton, Button startOverButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.positionText = positionText;
        this.resumeButton = resumeButton;
        this.startOverButton = startOverButton;
    }

    public ResumePlaybackModel getModel() {
        return mModel;
    }

    public abstract void setModel(ResumePlaybackModel model);
}
