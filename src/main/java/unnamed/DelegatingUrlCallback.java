/*
 * Implements Cronet's UrlRequest.Callback by forwarding each of the six callbacks, unchanged and
 * with the same arguments, to a wrapped delegate. The three callbacks that may throw pass their
 * exceptions back to Cronet, and the delegate handles all request behaviour.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class DelegatingUrlCallback extends UrlRequest.Callback {
    /**
     * All request events go to this delegate; the wrapper keeps no state of its own.
     */
    public final UrlRequest.Callback delegate;

    public DelegatingUrlCallback(UrlRequest.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onRedirectReceived(UrlRequest request, UrlResponseInfo urlResponseInfo, String newLocationUrl) throws Exception {
        this.delegate.onRedirectReceived(request, urlResponseInfo, newLocationUrl);
    }

    @Override
    public final void onResponseStarted(UrlRequest request, UrlResponseInfo urlResponseInfo) throws Exception {
        this.delegate.onResponseStarted(request, urlResponseInfo);
    }

    @Override
    public final void onReadCompleted(UrlRequest request, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) throws Exception {
        // The same ByteBuffer is handed on, so its position and any follow-up read on the request
        // are left to the delegate.
        this.delegate.onReadCompleted(request, urlResponseInfo, byteBuffer);
    }

    @Override
    public final void onSucceeded(UrlRequest request, UrlResponseInfo urlResponseInfo) {
        this.delegate.onSucceeded(request, urlResponseInfo);
    }

    @Override
    public final void onFailed(UrlRequest request, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        this.delegate.onFailed(request, urlResponseInfo, cronetException);
    }

    @Override
    public final void onCanceled(UrlRequest request, UrlResponseInfo urlResponseInfo) {
        this.delegate.onCanceled(request, urlResponseInfo);
    }
}
