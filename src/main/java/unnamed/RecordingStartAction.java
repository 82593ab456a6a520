package unnamed;

import com.quatetia.common.PvrManagerImpl;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx3.RxMaybeKt;

/**
 * Written (the first commit names it only): RecordingEventHandler kind 2's stream step, once the task's portal is
 * the connected one: the channel's stream from the connection's API, off the main thread; empty when there is none.
 */
public final class RecordingStartAction implements Function {
    public final PvrManagerImpl settings;
    public final StreamUrlRequest request;

    public RecordingStartAction(PvrManagerImpl settings, StreamUrlRequest request) {
        this.settings = settings;
        this.request = request;
    }

    @Override
    public Object apply(Object connected) {
        MovieRepository2 api = settings.resolver.getApiOrNull();
        if (api == null) {
            return Maybe.empty();
        }
        Function2 fetch = (scope, continuation) -> api.fetchStreamUrl(request.getChannelRealId(),
                settings.channelRepository.getStreamSource(request.getChannelId()), false, (Continuation) continuation);
        return RxMaybeKt.rxMaybe(Dispatchers.getIO(), fetch);
    }
}
