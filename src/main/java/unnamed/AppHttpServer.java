/*
 * Serves HTTP requests by matching each one against a set of routes, each pairing a method with a
 * URI regex, and falls back to a 404 asset page when nothing matches. The constructor copies the
 * caller's routes and adds two GET routes, for the favicon and for any .css path. serve first
 * parses POST bodies, then hands the matching route and a RouteRequest (URI, parameters, regex
 * matcher) to an AssetRequestHandler run through JvmUtil.runBlocking. startListening opens the
 * inherited server socket, starts a listener thread and blocks until that thread has bound or has
 * recorded a bind error.
 */
package unnamed;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * An HTTP server built on NanoHTTPD.
 */
public final class AppHttpServer extends ConnectivityChecker {

    public final AssetResponder assetHandler;
    /**
     * Holds every route serve checks; HashSet iteration order is unspecified, so when several
     * routes match one request, which one answers is not fixed.
     */
    public final HashSet routes;

    public AppHttpServer(Context context, String host, Set routes) {
        super(host);
        this.assetHandler = new AssetResponder(context);
        this.routes = new HashSet<Route>();
        this.routes.addAll(routes);
        // The built-in routes are added after the caller's, so an equal Route from the caller is
        // not duplicated in the set.
        FaviconResponder faviconResponder = new FaviconResponder(this, null);
        {
            NanoHTTPD.Method method = NanoHTTPD.Method.GET;
            Pattern pattern = Pattern.compile("/favicon.ico");
            this.routes.add(new Route(method, pattern, faviconResponder));
        }

        StylesheetResponder stylesheetResponder = new StylesheetResponder(this, null);
        {
            NanoHTTPD.Method method = NanoHTTPD.Method.GET;
            // matches() must cover the whole URI, so this accepts any path that starts with a
            // slash and ends in ".css", such as "/a/b.css", but not "/b.css?x".
            Pattern pattern = Pattern.compile("/.*?\\.css");
            this.routes.add(new Route(method, pattern, stylesheetResponder));
        }
    }

    @Override
    public final NanoHTTPD.Response serve(NanoHTTPD.IHTTPSession request) {
        if (request.getMethod() == NanoHTTPD.Method.POST)
            try {
                // For form posts parseBody fills the session's parameters, which getParameters
                // later returns to the route; the map of uploaded files is discarded.
                request.parseBody(new HashMap<String, String>());
            } catch (IOException e) {
                // Both parse failures surface to NanoHTTPD as unchecked IllegalArgumentExceptions,
                // not as an error response built here.
                throw new IllegalArgumentException(e);
            } catch (NanoHTTPD.ResponseException e) {
                throw new IllegalArgumentException(e);
            }

        // Find the matching route.
        for (final Route route : (Iterable<Route>) this.routes) {
            if (route.method != request.getMethod())
                continue;
            String uri = request.getUri();
            final Matcher matcher = route.pattern.matcher(uri);
            if (!matcher.matches())
                continue;
            final RouteRequest routeRequest =
                    new RouteRequest(request.getUri(), request.getParameters(), matcher);
            // The first route whose method and pattern both match ends the search; the matcher is
            // passed on so handlers can read capture groups.
            return (NanoHTTPD.Response)
                    JvmUtil.runBlocking(new AssetRequestHandler(route, routeRequest, this, null));
        }

        // Reached for an unknown path and also for a known path requested with a different method.
        final AssetRequest assetRequest = new AssetRequest("404.html", null);
        return assetHandler.respond(assetRequest);
    }

    public final void startListening() {
        try {
            this.serverSocket = new ServerSocket();
            // Reuse lets a restart bind the same port while the old socket is still closing.
            this.serverSocket.setReuseAddress(true);

            final Runnable listener = new ListenerRunnable(this);
            this.listenerThread = new Thread(listener);
            // A non-daemon listener keeps the JVM running while the server is up.
            this.listenerThread.setDaemon(false);
            this.listenerThread.setName("NanoHttpd Main Listener");
            this.listenerThread.start();
            // Wait until the listener has bound its socket or failed to.
            while (!((ListenerRunnable) listener).hasBound) {
                // A recorded bind error ends the wait early, because hasBound will then never
                // become true.
                IOException bindError = ((ListenerRunnable) listener).bindException;
                if (bindError != null) {
                    break;
                }
                try {
                    Thread.sleep(10L);
                } catch (Throwable ignored) {
                }
            }

            IOException ioException = ((ListenerRunnable) listener).bindException;
            if (ioException != null) {
                throw ioException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
