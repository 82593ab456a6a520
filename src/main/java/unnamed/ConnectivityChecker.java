package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.net.ServerSocket;

/**
 * The base of AppHttpServer on served NanoHTTPD: the server runs on the given host and a free port, on the socket
 * AppHttpServer.startListening makes (handed to NanoHTTPD through its socket factory), and its listener thread.
 */
public abstract class ConnectivityChecker extends NanoHTTPD {
    protected ServerSocket serverSocket;
    protected Thread listenerThread;

    protected ConnectivityChecker(String hostname) {
        super(hostname, 0);
        setServerSocketFactory(() -> serverSocket);
    }
}
