package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.util.regex.Pattern;

/** A web server route: the request method and the pattern the whole URI must match. */
public abstract class BaseRoute {
    public final NanoHTTPD.Method method;
    public final Pattern pattern;

    protected BaseRoute(NanoHTTPD.Method method, Pattern pattern) {
        this.method = method;
        this.pattern = pattern;
    }

    /** The route's suspending handler: join(RouteRequest, Continuation). */
    public abstract JoinFunction getHandler();
}
