/*
 * RxJava function whose behavior is chosen by useCase, with staticInfo read as a different type in
 * each case. Case 0 handles the result of a start attempt, case 1 turns an upstream error into a
 * deferred start, and every other case starts player recording to a path.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.nio.file.Path;
import java.time.LocalDateTime;

public final class RecordingFunction implements Function {


    public final int useCase;

    public final StreamRecorder recorder;

    public final Object staticInfo;

    public RecordingFunction(StreamRecorder recorder, Object staticInfo, int useCase) {
        this.useCase = useCase;
        this.recorder = recorder;
        this.staticInfo = staticInfo;
    }

    @Override
    public final Object apply(Object obj) {

        switch (useCase) {

            case 0:

                // The input must be a non-null Boolean, since unboxing null throws
                // NullPointerException.
                final boolean started = (Boolean) obj;
                Log2.instance.getClass();
                RequestStartPlayerRecording request = (RequestStartPlayerRecording) staticInfo;
                // The check for a missing recording comes first, so a true input with no recording
                // still defers with an error instead of stamping a start time.
                if (recorder.getCurrentRecording() == null) {

                    return recorder.deferStart(new IllegalStateException("Recording model not set"), request);
                } else if (started) {
                    recorder.getCurrentRecording().startTime = LocalDateTime.now();
                    Maybe<Boolean> bool = Maybe.just(Boolean.TRUE);
                    Intrinsics2.checkNotNullExpressionValue(bool, "{\n                      \u2026                        }");
                    return bool;
                } else {
                    // A false input releases the recorder and then defers with a null error rather
                    // than an exception.
                    recorder.release();
                    return recorder.deferStart(null, request);
                }

            case 1:

                Throwable error = (Throwable) obj;
                Intrinsics2.checkNotNullParameter(error, "it");
                final RequestStartPlayerRecording failedRequest = (RequestStartPlayerRecording) staticInfo;
                // The upstream error becomes the cause of a deferred start for the same request.
                return recorder.deferStart(error, failedRequest);

            default:

                ((Number) obj).longValue();

                // Here staticInfo is the output path. The player's startRecording result, with the
                // recorder itself as the second argument, is wrapped in a Maybe, and Maybe.just
                // rejects a null result.
                final Path path = (Path) staticInfo;
                final StreamRecorder playerBridge = recorder;

                final Maybe maybe = Maybe.just(playerBridge.player.startRecording(path, playerBridge));

                return maybe;
        }
    }
}
