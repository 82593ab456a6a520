package unnamed;

import io.reactivex.rxjava3.core.Maybe;

import java.nio.file.Path;

/**
 * Written (no first-commit file): the player's side of a recording as RecordingFunction drives it. The first
 * commit's StreamRecorder (still out) is its other form: currentRecording, deferStart (finishStart) and release
 * (releaseRecording).
 */
public abstract class RecordingController {
    /** The recording under way; null when none. */
    public RecordingTask currentRecording;
    /** The player that writes the stream to the recording's file. */
    public RecordingPlayer player;

    /** Ends the start of the request's recording: with the error, or none. */
    public abstract Maybe<Boolean> finishStart(Throwable error, RequestStartPlayerRecording request);

    public abstract void releaseRecording();

    public static Maybe<Boolean> finishStart(RecordingController controller, Throwable error, RequestStartPlayerRecording request) {
        return controller.finishStart(error, request);
    }

    /** Records the playing stream to the file; true once it has started. */
    public interface RecordingPlayer {
        Maybe<Boolean> record(Path path, RecordingController controller);
    }
}
