package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written: a recorder's tasks. {@link #create} makes the request's task (its file
 * {@code mount_point/base_file_name} with the stream's extension, ".mkv" when it has none); a missing storage fails it
 * at once with IO_EXCEPTION (no task). {@link #complete} tells the task's end: FINISHED with its file, or FAILED with
 * the error code.
 */
public final class RecordingTasks {
    private RecordingTasks() {
    }

    public static RecordingTask create(Context context, RequestStartPlayerRecording request, Function1 callback) {
        Path dir = Paths.get(request.getMountPoint());
        if (!Files.isDirectory(dir)) {
            callback.invoke(PlayerRecordingResult.builderForFailure(request.getTaskId(), ErrorCode.IO_EXCEPTION,
                    "Storage " + dir + " not found").recordings(new ArrayList<>()).build());
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(request.getStreamUrl());
        Path file = dir.resolve(request.getBaseFileName() + (extension == null || extension.isEmpty() ? ".mkv" : "." + extension));
        return new RecordingTask(request, new IndexedConsumer(0, result -> {
            callback.invoke(result);
            return Unit.INSTANCE;
        }), file, LocalDateTime.now());
    }

    /** {@code resultBuilder} is the recording's PlayerRecordingResult.Recording builder (Kotlin callers see Lombok's as another type). */
    public static void complete(RecordingTask model, ErrorCode errorCode, Object resultBuilder) {
        PlayerRecordingResult.Recording recording = ((PlayerRecordingResult.Recording.RecordingBuilder) resultBuilder)
                .starts(model.startTime).ends(LocalDateTime.now()).build();
        List<PlayerRecordingResult.Recording> recordings = new ArrayList<>();
        if (recording.getFileName() != null && Files.exists(Paths.get(recording.getFileName()))) {
            recordings.add(recording);
        }
        model.listener.accept(PlayerRecordingResult.builderWithTaskId(model.getTaskId())
                .status(errorCode == ErrorCode.NO_ERROR ? RecordingStatus2.FINISHED : RecordingStatus2.FAILED)
                .errorCode(errorCode).recordings(recordings).build());
    }
}
