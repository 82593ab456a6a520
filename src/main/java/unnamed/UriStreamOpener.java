/*
 * Opens an InputStream for a URI through a java.net.URL that uses HttpConfig's stream handler,
 * going through Firebase Performance's wrapper so the request is monitored.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Collections;

public final class UriStreamOpener implements UriStreamProvider {

    @Override
    public final InputStream openStream(URI uri) throws IOException {
        AppUrlStreamHandler handler = HttpConfig.streamHandler;
        // A null context means the URI must be absolute; otherwise the URL constructor throws
        // MalformedURLException.
        return FirebasePerfUrlConnection.openStream(new URL(null, uri.toString(), HttpConfig.streamHandler));
    }

    static {
        // The result is discarded; this only touches HttpConfig when this class loads.
        Collections.unmodifiableSet(HttpConfig.elements);
    }
}
