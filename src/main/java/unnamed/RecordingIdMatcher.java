package unnamed;

import com.quatetia.core.pvr.activities.PvrPlaybackActivity;

import kotlin.jvm.functions.Function1;

/** Written (no first-commit file holds it): whether a recording is the one the PVR playback screen's intent names (its "args"). */
public final class RecordingIdMatcher implements Function1 {
    public final PvrPlaybackActivity activity;

    public RecordingIdMatcher(PvrPlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object recording) {
        return ((Recording) recording).recordingId.equals(activity.getIntent().getSerializableExtra("args"));
    }
}
