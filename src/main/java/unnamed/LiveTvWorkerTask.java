package unnamed;

import com.quatetia.features.workers.livetv.UpdateContinuation;

import io.reactivex.rxjava3.core.Single;

/**
 * The methods that take a continuation return Object rather than a typed result.
 */
public interface LiveTvWorkerTask {
    public Object prepare(UpdateContinuation continuation);

    public Object execute(boolean flag, ContinuationRef continuation);

    public boolean isEnabled();

    public Single observe();
}
