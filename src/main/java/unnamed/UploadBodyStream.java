/*
 * Base for an output stream that writes a request body for an upload. Subclasses build the
 * UploadDataProvider and start and finish the request. This base keeps the closed, completed and
 * error flags and checks them before writes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ProtocolException;

import org.chromium.net.UploadDataProvider;

public abstract class UploadBodyStream extends OutputStream {
    public IOException error;
    public boolean closed;
    public boolean requestCompleted;

    /**
     * Once the request has completed, writing rethrows the stored error, or a generic IOException
     * if none was stored. Before completion, only a closed stream fails.
     */
    public final void checkWritable() {
        try {
            if (!this.requestCompleted) {
                if (this.closed) {
                    throw new IOException("Stream has been closed.");
                }
            } else {
                IOException iOException = this.error;
                if (iOException == null) {
                    throw new IOException("Writing after request completed.");
                }
                throw iOException;
            }
        } catch (Throwable thrown) {
            // The IOException is rethrown unchanged through sneakyThrow, so callers see it even
            // though this method declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    public abstract UploadDataProvider buildUploadProvider();

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // Only sets the flag; later writes then fail in checkWritable.
        this.closed = true;
    }

    public abstract void finishRequest() throws ProtocolException;

    public abstract void startRequest();

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
