package unnamed;

import com.quatetia.common.PvrManagerImpl;
import com.quatetia.core.pvr.activities.PvrPlaybackActivity;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * Written (no first-commit file): the consumer of PvrPlaybackRunnable's position poll (kind 1, off the main
 * thread): it tells the PVR service the playing recording's position in seconds (MSG_SET_PLAYBACK_POSITION),
 * the tasks' playback_position that a later playback starts from.
 */
public final class ActivityConsumer implements Consumer {
    public final PvrPlaybackActivity activity;
    public final int kind;

    public ActivityConsumer(PvrPlaybackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        Recording recording = activity.getRecording();
        if (recording == null) {
            return;
        }
        PvrManagerImpl manager = (PvrManagerImpl) activity.pvrManager;
        Map<String, Object> position = new HashMap<>();
        position.put("task_id", recording.recordingId);
        position.put("position", ((PlaybackPosition) obj).getPosition().getEpochSecond());
        manager.sendMessage(manager.messenger, MessageType.MSG_SET_PLAYBACK_POSITION, position, null);
    }
}
