package unnamed

import java.util.regex.Matcher

/** A request as a route's handler gets it: its URI, its parameters and the route pattern's match. */
class RouteRequest(val uri: String, val parameters: Map<String, List<String>>, val matcher: Matcher)
