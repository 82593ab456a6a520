/*
 * Mutable state of one recording task. It holds the start request, a listener, the output path,
 * the start time, a label and the current state, plus three SerialDisposable slots for the stop,
 * start and timer subscriptions. The task id is read from the request on every call.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.SerialDisposable;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.UUID;
import java.util.function.Consumer;

public final class RecordingTask {
    public final RequestStartPlayerRecording recordingRequest;
    public final Consumer listener;
    public Path outputPath;
    public LocalDateTime startTime;
    public String label;
    public ImageRequestInfo state;
    /**
     * Each SerialDisposable holds at most one current subscription; set disposes the previous one.
     */
    public final SerialDisposable stopDisposable;
    public final SerialDisposable startDisposable;
    public final SerialDisposable timerDisposable;

    public RecordingTask(RequestStartPlayerRecording recordingRequest, IndexedConsumer listener, Path outputPath, LocalDateTime localDateTime) {
        Intrinsics2.checkNotNullParameter(recordingRequest, "recordingRequest");
        this.recordingRequest = recordingRequest;
        this.listener = listener;
        this.outputPath = outputPath;
        this.startTime = localDateTime;
        this.label = null;
        this.state = null;
        this.stopDisposable = new SerialDisposable();
        this.startDisposable = new SerialDisposable();
        this.timerDisposable = new SerialDisposable();
    }

    public final Path getOutputDir() {
        // A path with no parent, such as a bare file name, leads to an IllegalStateException; a
        // null outputPath fails earlier with a NullPointerException.
        Path parent = this.outputPath.getParent();
        if (parent != null) {
            return parent;
        }
        throw new IllegalStateException("Target file " + this.outputPath + " doesn't have a parent");
    }

    public final UUID getTaskId() {
        // The request's id is checked for null before it is returned.
        UUID taskId = this.recordingRequest.getTaskId();
        Intrinsics2.checkNotNullExpressionValue(taskId, "recordingRequest.taskId");
        return taskId;
    }
}
