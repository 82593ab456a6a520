package unnamed;

import com.quatetia.common.PvrManagerImpl;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Written (the first commit names it only): RecordingEventHandler kind 2's step after it connected the task's
 * portal (kind 1): the connection is made, so the stream URL step follows (true).
 */
public final class OwnerCallback implements Function {
    public final int kind;
    public final PvrManagerImpl settings;

    public OwnerCallback(PvrManagerImpl settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object apply(Object connected) {
        return Maybe.just(Boolean.TRUE);
    }
}
