/*
 * Receives the boolean outcome of starting a recording and turns it into a PlayerRecordingResult
 * sent through the StreamRecorder's notifyListener. True gives RECORDING status with NO_ERROR;
 * false gives an UNKNOWN error result. After either branch the RecordingTask is released from the
 * recorder's recordingConfig, unless an exception stops the method first.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.UUID;

public final class RecordingResultConsumer implements Consumer {
    public final StreamRecorder recorder;
    public final RequestStartPlayerRecording request;
    public final RecordingTask task;

    public RecordingResultConsumer(StreamRecorder streamRecorder, RequestStartPlayerRecording requestStartPlayerRecording, RecordingTask recordingTask) {
        this.recorder = streamRecorder;
        this.request = requestStartPlayerRecording;
        this.task = recordingTask;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Log2.tree.getClass();
        RequestStartPlayerRecording requestStartPlayerRecording = this.request;
        StreamRecorder streamRecorder = this.recorder;
        if (booleanValue) {
            UUID taskId = requestStartPlayerRecording.getTaskId();
            // A null task id on success throws NullPointerException, which also skips the release
            // at the end.
            if (taskId != null) {
                // The result carries an empty, freshly created recordings list.
                PlayerRecordingResult build = PlayerRecordingResult.builderWithTaskId(taskId).status(RecordingStatus2.RECORDING).errorCode(ErrorCode.NO_ERROR).recordings(new ArrayList()).build();
                Intrinsics2.checkNotNullExpressionValue(build, "recording(request.taskId).build()");
                streamRecorder.notifyListener(build);
            } else {
                throw new NullPointerException("taskId is marked non-null but is null");
            }
        } else {
            // The failure branch does not check the task id and passes it on even when it is null.
            PlayerRecordingResult build2 = PlayerRecordingResult.builderWithErrorCode(requestStartPlayerRecording.getTaskId(), ErrorCode.UNKNOWN).recordings(new ArrayList()).build();
            Intrinsics2.checkNotNullExpressionValue(build2, "error(request.taskId, Pv\u2026rrorCode.UNKNOWN).build()");
            streamRecorder.notifyListener(build2);
        }
        streamRecorder.recordingConfig.release(this.task);
    }
}
