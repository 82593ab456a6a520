package unnamed;

import io.reactivex.rxjava3.core.MaybeEmitter;

/**
 * Written (no first-commit file): the load of a recording task's stream (StreamRecorder's), which
 * SubscriberObserver answers through its emitter.
 */
public final class RecordingTaskLoader {
    public MaybeEmitter<RecordingTask> emitter;
}
