/*
 * Wraps another ResponseHandler. Before handing the response on, it records elapsed time, status
 * code and, when present, content length and content type into NetworkMetrics.
 */
package unnamed;

import java.io.IOException;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class LoggingResponseHandler implements ResponseHandler {
    public final TimeStamp clock;
    public final ResponseHandler delegate;
    public final NetworkMetrics metrics;

    public LoggingResponseHandler(ResponseHandler delegate2, TimeStamp clock2, NetworkMetrics metrics2) {
        this.delegate = delegate2;
        this.clock = clock2;
        this.metrics = metrics2;
    }

    @Override
    public final Object handleResponse(HttpResponse response) throws IOException {
        this.metrics.setElapsedTime(this.clock.elapsedSince());
        this.metrics.setStatusCode(response.getStatusLine().getStatusCode());
        Long contentLength = ResponseParser.getContentLength(response);
        if (contentLength != null) {
            this.metrics.setContentLength(contentLength);
        }
        String contentType = ResponseParser.getContentType(response);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }
        // Metrics are committed before the delegate runs, so the delegate's own processing time is
        // not counted and the record is kept even if the delegate throws.
        this.metrics.commit();
        return this.delegate.handleResponse(response);
    }
}
