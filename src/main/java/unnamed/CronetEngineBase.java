/*
 * Abstract Cronet engine whose request-builder factory passes the URL, callback and executor,
 * together with the engine itself, to a new CronetUrlRequestBuilder.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;

public abstract class CronetEngineBase extends ExperimentalCronetEngine {
    @Override // org.chromium.net.ExperimentalCronetEngine
    public final ExperimentalUrlRequest.Builder newUrlRequestBuilder_2(String url, UrlRequest.Callback callback, Executor executor) {
        return new CronetUrlRequestBuilder(url, callback, executor, this);
    }
}
