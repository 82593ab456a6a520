/*
 * Contract with two coroutine steps that take a Continuation, an enabled check and an RxJava
 * Single to observe.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import io.reactivex.rxjava3.core.Single;

public interface LiveTvWorkerTask {
    public Object prepare(Continuation continuation);

    public Object execute(boolean flag, Continuation continuation);

    public boolean isEnabled();

    public Single observe();
}
