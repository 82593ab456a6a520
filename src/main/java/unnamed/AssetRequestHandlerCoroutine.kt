/*
 * Runs a route's block and turns its result into an HTTP response: asset actions go to the asset
 * handler with the result's template arguments, ready responses pass through, and CSS text is
 * served as text/css with status OK.
 */
package unnamed

import fi.iki.elonen.NanoHTTPD

suspend fun AppHttpServer.handleAssetRequest(
    handler: Route,
    data: RouteRequest,
): NanoHTTPD.Response {
    val result = handler.block(data)
    return when (result) {
        is RequestResult -> {
            when (val action = result.action) {
                is AssetAction -> {
                    assetHandler.respond(
                        AssetRequest(
                            action.path,
                            result.templateArgs
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        is NanoHTTPD.Response -> result
        is CssText -> {
            val css = result
            // A null CSS text throws NullPointerException here instead of sending an empty body.
            ResponseFactory.newTextResponse(NanoHTTPD.Response.Status.OK, "text/css", css.text!!)
        }
        else -> throw IllegalArgumentException("Unknown result type: $result")
    }
}
