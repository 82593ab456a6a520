package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written: the recorder DispatchRunnable2 kind 7 picks for a player without DYNAMIC_OUTPUT_FILE. It records as the
 * session does: the request's stream is copied to the file ({@link RecordingSession#start}), and a stop ends it there.
 */
public final class FallbackRecorder implements PlayerRecorder {
    private final RecordingSession session;

    public FallbackRecorder(Context context, PlayerManager player, ExtendedListener tvUtils, ChannelRepository repository,
            CoroutineScope scope, RecordingSession session) {
        this.session = session;
    }

    @Override
    public RecordingTask getCurrentRecording() {
        return session.getCurrent();
    }

    @Override
    public boolean isRecording() {
        return session.getCurrent() != null;
    }

    @Override
    public void onRecordingFinished(RecordingTask model, ErrorCode errorCode) {
        model.startDisposable.dispose();
        session.finish(model, errorCode, null);
    }

    @Override
    public void startRecording(RequestStartPlayerRecording request, Function1<? super PlayerRecordingResult, Unit> playerEventCallback) {
        session.start(request, playerEventCallback::invoke);
    }
}
