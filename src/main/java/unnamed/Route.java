/*
 * Pairs a NanoHTTPD method and a regex pattern, both passed to the base class, with a handler that
 * getHandler returns as given; the method must not be null.
 */
package unnamed;

import fi.iki.elonen.NanoHTTPD;

import java.util.regex.Pattern;

public final class Route extends BaseRoute {
    public final JoinFunction handler;

    public Route(NanoHTTPD.Method routeMethod, Pattern pattern, JoinHandler joinHandler) {
        super(routeMethod, pattern);
        Intrinsics2.checkNotNullParameter(routeMethod, "method");
        this.handler = joinHandler;
    }

    @Override
    public final JoinFunction getHandler() {
        return this.handler;
    }
}
