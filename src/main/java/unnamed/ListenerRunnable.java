package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;

/** Binds the server's socket and starts its accept loop (NanoHTTPD's start), reporting the bind or its failure. */
public final class ListenerRunnable implements Runnable {
    private final ConnectivityChecker server;
    public volatile boolean hasBound;
    public volatile IOException bindException;

    public ListenerRunnable(ConnectivityChecker server) {
        this.server = server;
    }

    @Override
    public void run() {
        try {
            server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
            hasBound = true;
        } catch (IOException e) {
            bindException = e;
        }
    }
}
