package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/** Written: a start of StreamRecorder that failed: logged, told as UNKNOWN, and the recording released. */
public final class RequestErrorConsumer implements Consumer<Throwable> {
    public final StreamRecorder recorder;
    public final RequestStartPlayerRecording request;
    public final int kind;

    public RequestErrorConsumer(StreamRecorder recorder, RequestStartPlayerRecording request, int kind) {
        this.recorder = recorder;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log2.error(error, "Recording start failed");
        recorder.notifyListener(PlayerRecordingResult.builderWithErrorCode(request.getTaskId(), ErrorCode.UNKNOWN)
                .errorMessage(error.getMessage()).recordings(new ArrayList<>()).build());
        recorder.release();
    }
}
