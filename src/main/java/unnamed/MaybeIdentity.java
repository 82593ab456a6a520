package unnamed;

import io.reactivex.rxjava3.functions.Function;

/**
 * Written (the first commit names it only): RecordingEventHandler kind 2 maps the portal connection's result
 * through kind 1; it passes the value on unchanged.
 */
public final class MaybeIdentity implements Function {
    public final int kind;

    public MaybeIdentity(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }
}
