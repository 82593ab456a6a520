/*
 * Callbacks for a request's life: headers, start, failure with its Throwable, and end.
 */
package unnamed;

public interface RequestListener extends ListenerBase {

    void onHeaders(RequestHeaders _request);

    void onRequestStart(RequestInfo _request);

    void onRequestFailed(RequestInfo _request, Throwable _throwable);

    void onRequestEnd(RequestInfo _request);
}
