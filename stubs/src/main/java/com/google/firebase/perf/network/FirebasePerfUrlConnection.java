// Stand-in for firebase-perf's FirebasePerfUrlConnection (firebase-perf is not served by the registries):
// opens the URL as it is and records no network trace.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
