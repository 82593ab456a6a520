package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The player's recording session (the PVR manager's {@code recordingSessions}; DispatchRunnable2's
 * {@code RecordingManager}): one recording at a time, started and stopped when the PVR service asks
 * (MSG_START_PLAYER_RECORDING, MSG_STOP_PLAYER_RECORDING). Each change is told to the callback as a
 * PlayerRecordingResult: RECORDING once it runs, FINISHED with the file when it stops or the stream
 * ends, FAILED with the error code otherwise. The request's stream is written to
 * {@code mount_point/base_file_name} with the stream's extension (".mkv" when it has none), as
 * StreamRecorder names the file; the player's recorders (StreamRecorder, FallbackRecorder) wait for
 * the player, so the session reads the stream itself. The recording is a {@link RecordingTask}: its request, file,
 * listener and start; its startDisposable holds the open stream, so a stop closes it.
 */
public final class RecordingSession implements RecordingConfig {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Set by RecordingEventHandler kind 3 as it starts a recording (the service's keep-alive, DispatchFunction kind 3). */
    public volatile java.util.function.Function cancelHandler;
    private volatile RecordingTask current;
    /** What DispatchRunnable2 kind 7 gives the recorder it picks (StreamRecorder or FallbackRecorder). */
    public Context context;
    public PlayerManager configProvider;
    public ExtendedListener config;
    public ChannelRepository repository;
    public CoroutineScope scope;
    /** The recorder of the current (or last) recording; kind 7 replaces it at each start. */
    public volatile PlayerRecorder recorder = new FallbackRecorder(null, null, null, null, null, this);

    /** The task the session records itself (FallbackRecorder's), or null. */
    public RecordingTask getCurrent() {
        return current;
    }

    /** A recorder's start of {@code task} is over; the session holds nothing for it (the recorder keeps the task). */
    @Override
    public void release(RecordingTask task) {
    }

    /** True while the session records the task {@code taskId}. */
    public boolean isRecording(UUID taskId) {
        RecordingTask active = current;
        return active != null && active.getTaskId().equals(taskId);
    }

    /**
     * Starts recording {@code request}; only one recording runs at a time, a second start throws
     * IllegalStateException and is not reported through the callback. A missing storage (the mount
     * point is not a directory) fails the task with IO_EXCEPTION.
     */
    public void start(RequestStartPlayerRecording request, Consumer<PlayerRecordingResult> callback) {
        Path dir = Paths.get(request.getMountPoint());
        RecordingTask active;
        synchronized (this) {
            if (current != null) {
                throw new IllegalStateException("Already recording");
            }
            if (!Files.isDirectory(dir)) {
                callback.accept(PlayerRecordingResult.builderForFailure(request.getTaskId(), ErrorCode.IO_EXCEPTION,
                        "Storage " + dir + " not found").recordings(new ArrayList<>()).build());
                return;
            }
            String extension = MimeTypeMap.getFileExtensionFromUrl(request.getStreamUrl());
            Path file = dir.resolve(request.getBaseFileName()
                    + (extension == null || extension.isEmpty() ? ".mkv" : "." + extension));
            active = new RecordingTask(request, new IndexedConsumer(0, result -> {
                callback.accept((PlayerRecordingResult) result);
                return Unit.INSTANCE;
            }), file, LocalDateTime.now());
            current = active;
        }
        callback.accept(PlayerRecordingResult.builderWithTaskId(request.getTaskId())
                .status(RecordingStatus2.RECORDING).errorCode(ErrorCode.NO_ERROR).recordings(new ArrayList<>()).build());
        disposables.add(Schedulers.io().scheduleDirect(() -> record(active)));
    }

    /**
     * Stops the recording of {@code taskId}. A task that is not the one recording is reported
     * FAILED with TASK_NOT_FOUND and an empty recordings list.
     */
    public void stop(UUID taskId, Consumer<PlayerRecordingResult> callback) {
        RecordingTask active = current;
        if (active == null) {
            Log2.logger.warn("Recording model not set");
            callback.accept(PlayerRecordingResult.builderWithTaskId(taskId).status(RecordingStatus2.FAILED)
                    .errorCode(ErrorCode.TASK_NOT_FOUND).errorMessage("Model not set").recordings(new ArrayList<>()).build());
            return;
        }
        UUID modelId = active.getTaskId();
        if (!modelId.equals(taskId)) {
            Log2.logger.warn("Task ID %s doesn't match model ID %s", taskId, modelId);
            callback.accept(PlayerRecordingResult.builderWithTaskId(taskId).status(RecordingStatus2.FAILED)
                    .errorCode(ErrorCode.TASK_NOT_FOUND).errorMessage("Task ID " + taskId + " doesn't match model ID " + modelId)
                    .recordings(new ArrayList<>()).build());
            return;
        }
        active.startDisposable.dispose();
        finish(active, ErrorCode.NO_ERROR, null);
    }

    private void record(RecordingTask active) {
        ErrorCode error = ErrorCode.NO_ERROR;
        String message = null;
        try (InputStream in = new URL(active.recordingRequest.getStreamUrl()).openStream();
             OutputStream out = Files.newOutputStream(active.outputPath)) {
            // Closed at once when the recording was stopped meanwhile.
            active.startDisposable.replace(Disposable.fromAutoCloseable(in));
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            if (active.startDisposable.isDisposed()) {
                return;
            }
            Log2.logException(e);
            error = ErrorCode.IO_EXCEPTION;
            message = e.getMessage();
        }
        finish(active, error, message);
    }

    /** Ends {@code active} once (the stop and the stream's end may both come): FINISHED with its file, or FAILED. */
    void finish(RecordingTask active, ErrorCode error, String message) {
        synchronized (this) {
            if (current != active) {
                return;
            }
            current = null;
        }
        List<PlayerRecordingResult.Recording> recordings = new ArrayList<>();
        if (Files.exists(active.outputPath)) {
            recordings.add(PlayerRecordingResult.Recording.builder().fileName(active.outputPath.toAbsolutePath().toString())
                    .starts(active.startTime).ends(LocalDateTime.now()).build());
        }
        active.listener.accept(PlayerRecordingResult.builderWithTaskId(active.getTaskId())
                .status(error == ErrorCode.NO_ERROR ? RecordingStatus2.FINISHED : RecordingStatus2.FAILED)
                .errorCode(error).errorMessage(message).recordings(recordings).build());
    }
}
