package unnamed;

import com.quatetia.common.PvrManagerImpl;

import java.util.function.Consumer;

/**
 * The result callback of one player recording (the PVR service's MSG_START_PLAYER_RECORDING):
 * each PlayerRecordingResult of the recording session goes back to the PVR service as
 * MSG_PLAYER_RECORDING_STATUS_CHANGED. DispatchRunnable2 kind 7 (RecordingEventHandler kind 3's start) calls it as
 * its Kotlin result callback.
 */
public final class RecordingTaskRunnable implements Consumer<PlayerRecordingResult>, kotlin.jvm.functions.Function1<PlayerRecordingResult, kotlin.Unit> {
    public final PvrManagerImpl pvrSettings;
    public final RequestStartPlayerRecording request;

    public RecordingTaskRunnable(PvrManagerImpl pvrSettings, RequestStartPlayerRecording request) {
        this.pvrSettings = pvrSettings;
        this.request = request;
    }

    @Override
    public void accept(PlayerRecordingResult result) {
        Log2.log("Recording of task %s: %s", request.getTaskId(), result.getStatus());
        pvrSettings.sendMessage(pvrSettings.messenger, MessageType.MSG_PLAYER_RECORDING_STATUS_CHANGED, result, null);
    }

    @Override
    public kotlin.Unit invoke(PlayerRecordingResult result) {
        accept(result);
        return kotlin.Unit.INSTANCE;
    }
}
